package util;

/**
 * a simple class to dump classes name and identityHashCode
 */
public class CoroutineDebug {

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String hexIdentityHash(Object obj) {
        // Uses the identity hash, so an overridden hashCode does not change the id. A hash of 255
        // prints as "ff", with no prefix.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String toDebugString(s8.d_2<?> continuation) {
        String scopeCoroutine;
        // Continuations of type l9.d_2 use their own toString. All others get "toString@hexhash".
        if (continuation instanceof l9.d_2) {
            scopeCoroutine = continuation.toString();
        } else {
            Object result;
            try {
                result = continuation + "@" + hexIdentityHash(continuation);
            } catch (Throwable e) {
                result = v.g_2.b(e);
            }
            // When q8.e_2.a gives a non-null value for result, the class name is used in place of
            // the toString text.
            scopeCoroutine = (String) (q8.e_2.a(result) != null ? continuation.getClass().getName() + "@" + hexIdentityHash(continuation) : result);
        }
        return scopeCoroutine;
    }
}
