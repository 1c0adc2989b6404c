// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the SDK flags the initialization reads.
package app.nativead;

import android.content.Context;

public final class Flags {
    public static final Flag<Boolean> initEnabled = new Flag<>(Boolean.TRUE);

    public static void initialize(Context context) {
    }
}
