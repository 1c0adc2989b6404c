// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// marks initialization done and tells the waiting listeners.
package app.nativead;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import java.util.ArrayList;

import app.adinit.InitListener;

public final class SettingsManagerListener {
    public final MobileAdsSettingManager manager;

    public SettingsManagerListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        ArrayList<InitListener> listeners;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            listeners = new ArrayList<>(manager.initListeners);
            manager.initListeners.clear();
        }
        for (InitListener listener : listeners) {
            listener.onComplete(manager.getInitializationStatus());
        }
    }
}
