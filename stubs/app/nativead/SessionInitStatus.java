// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the initialization status of this session.
package app.nativead;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import app.adinit.InitStatus;

public final class SessionInitStatus implements InitStatus {
    public SessionInitStatus(MobileAdsSettingManager manager) {
    }
}
