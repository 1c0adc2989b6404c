// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the client that MobileAdsSettingManager initializes through.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.nativead.MainThread;
import app.nativead.SettingsManagerListener;

public final class AdsSettingsClient {
    private SettingsManagerListener listener;

    public void setInitializationListener(SettingsManagerListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
    }

    // Starts initialization; it reports completion on the main thread.
    public void initialize() throws RemoteException {
        final SettingsManagerListener completion = listener;
        if (completion != null) {
            MainThread.handler.post(completion::onInitializationComplete);
        }
    }

    public void L0(String adUnitId, IObjectWrapper context) throws RemoteException {
    }
}
