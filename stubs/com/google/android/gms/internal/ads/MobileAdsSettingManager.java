// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the settings manager behind ad SDK initialization. Initialization completes on the main thread;
// nothing is fetched or tracked.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import app.adinit.InitListener;
import app.adinit.InitStatus;
import app.nativead.SessionInitStatus;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final ArrayList<InitListener> initListeners = new ArrayList<>();
    public final Object lock = new Object();
    public AdsSettingsClient client;
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object f = new Object();
    public InitStatus initStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public String getVersionString() {
        // A fixed string in this stub, unlike the SDK, which reports its real version.
        return "0.0.0";
    }

    public InitStatus getInitializationStatus() {
        return initStatus != null ? initStatus : new SessionInitStatus(this);
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new AdsSettingsClient();
        }
    }
}
