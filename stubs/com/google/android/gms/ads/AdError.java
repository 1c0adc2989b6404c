// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// an ad error.
package com.google.android.gms.ads;

/**
 * Holds no code, message or domain, unlike the SDK's AdError.
 */
public class AdError {
}
