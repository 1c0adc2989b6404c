package util;

import android.os.Binder;

public class SystemUtils {

    /**
     * Runs the call; if it throws a SecurityException, runs it again with the calling identity cleared.
     */
    public static <V> V callWithClearedIdentity(ValueCall<V> callable) {
        try {
            // First try caller's identity.
            return callable.call();
        } catch (SecurityException e) {
            // Try the process's identity as a fallback
            final long token = Binder.clearCallingIdentity();
            try {
                return callable.call();
            } finally {
                // The caller's identity is restored even if the retry throws, so the cleared
                // identity never outlives this call.
                Binder.restoreCallingIdentity(token);
            }
        }
    }

    public static boolean isAscii(byte arg) {
        // Signed bytes 0..127 are 0x00..0x7F, the single-byte UTF-8 range.
        return arg >= 0;
    }

    public static boolean isNotContinuation(byte arg) {
        // UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed bytes. Anything above -65
        // (ASCII or a lead byte) returns true.
        return arg > -65;
    }
}
