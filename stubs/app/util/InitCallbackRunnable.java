// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// reports this session's initialization status to a listener on the main thread.
package app.util;

import com.google.android.gms.internal.ads.a7_2;

import app.adinit.InitListener;

public final class InitCallbackRunnable implements Runnable {
    public final a7_2 manager;
    public final InitListener listener;

    public InitCallbackRunnable(a7_2 manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onComplete(manager.g);
    }
}
