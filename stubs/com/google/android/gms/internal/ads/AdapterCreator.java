// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the mediation adapter creator handed to the settings client (no adapters here).
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
