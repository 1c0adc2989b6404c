// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// reads flags; no remote config here, so each flag has its default.
package app.nativead;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
