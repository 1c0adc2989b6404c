// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the SDK's component holder, set up once per process.
package app.nativead;

import android.content.Context;

public final class SdkComponent {
    public static SdkComponent instance;

    public SdkComponent(int version) {
    }

    public void init(Context context, Object options) {
    }
}
