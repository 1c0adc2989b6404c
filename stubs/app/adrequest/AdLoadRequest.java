// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// an ad request.
package app.adrequest;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
