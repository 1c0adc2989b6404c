// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the settings manager behind ad SDK initialization. Initialization completes on the main thread;
// nothing is fetched or tracked.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import app.adinit.InitListener;
import app.adinit.InitStatus;
import app.nativead.SessionInitStatus;

public final class a7_2 {
    private static a7_2 instance;

    public final ArrayList<InitListener> a = new ArrayList<>();
    public final Object b = new Object();
    public AdsSettingsClient c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public InitStatus g;

    public static synchronized a7_2 a() {
        if (instance == null) {
            instance = new a7_2();
        }
        return instance;
    }

    public String b() {
        return "0.0.0";
    }

    public InitStatus c() {
        return g != null ? g : new SessionInitStatus(this);
    }

    public void d(Context context) {
        if (c == null) {
            c = new AdsSettingsClient();
        }
    }
}
