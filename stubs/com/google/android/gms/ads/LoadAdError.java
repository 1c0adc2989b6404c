// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// an ad load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
