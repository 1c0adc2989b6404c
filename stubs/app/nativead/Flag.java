// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// a named SDK flag with its default value.
package app.nativead;

public final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
