// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the client that a7_2 initializes through.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.nativead.MainThread;
import app.nativead.SettingsManagerListener;

public final class AdsSettingsClient {
    private SettingsManagerListener listener;

    public void y2(SettingsManagerListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void F3(oa adapterCreator) throws RemoteException {
    }

    // Starts initialization; it reports completion on the main thread.
    public void b() throws RemoteException {
        final SettingsManagerListener completion = listener;
        if (completion != null) {
            MainThread.handler.post(completion::onInitializationComplete);
        }
    }

    public void L0(String adUnitId, IObjectWrapper context) throws RemoteException {
    }
}
