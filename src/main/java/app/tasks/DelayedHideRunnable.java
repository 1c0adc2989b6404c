/*
 * Fades the service's frame to transparent once, over 500 ms. The overlay window itself stays
 * added; only its content's alpha changes.
 */
package app.tasks;

import com.velrovo.blink.services.MyService;

/**
 * Ends one show cycle: fades the overlay out. The next show makes it opaque again.
 */
public final class DelayedHideRunnable implements Runnable {
    public final MyService service;

    public DelayedHideRunnable(MyService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.frameLayout.animate().alpha(0.0F).setDuration(500L);
    }
}
