// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// a native ad's main image.
package app.nativead;

import android.graphics.drawable.Drawable;

public final class AdMediaContent {
    public final Drawable drawable;

    public AdMediaContent(Drawable drawable) {
        this.drawable = drawable;
    }
}
