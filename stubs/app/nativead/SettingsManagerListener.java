// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// marks initialization done and tells the waiting listeners.
package app.nativead;

import com.google.android.gms.internal.ads.a7_2;

import java.util.ArrayList;

import app.adinit.InitListener;

public final class SettingsManagerListener {
    public final a7_2 manager;

    public SettingsManagerListener(a7_2 manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        ArrayList<InitListener> listeners;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (InitListener listener : listeners) {
            listener.onComplete(manager.c());
        }
    }
}
