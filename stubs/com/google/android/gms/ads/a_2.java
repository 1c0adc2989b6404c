// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// an ad error.
package com.google.android.gms.ads;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
