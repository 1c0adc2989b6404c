// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// an SDK flag with its default value.
package app.nativead;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
