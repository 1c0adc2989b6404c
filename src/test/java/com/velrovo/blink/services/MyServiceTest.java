/*
 * Starts MyService with an intent carrying a gravity, size 80, a 6000 ms delay and an animation
 * resource, then moves the main looper's clock to check the overlay cycle. The first test checks
 * the foreground notification, a single overlay view added through the window manager, its
 * placement and size, and an opaque phase followed by hiding and reappearing within one 6000 ms
 * cycle. It also checks that destroy removes the view and the pending callback. The second test
 * checks that RANDOM gravity lands on one of a fixed set of values every cycle.
 */
package com.velrovo.blink.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import com.velrovo.blink.Await;
import com.velrovo.blink.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
    private static ServiceController<MyService> start(String gravity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyService.class)
                .putExtra("CUSTOM_GRAVITY", gravity).putExtra("CUSTOM_SIZE", 80)
                .putExtra("CUSTOM_DELAY", 6000L).putExtra("CUSTOM_ANIM", R.raw.blink_style_2);
        // startCommand delivers the intent after create, with flags 0 and start id 1.
        return Robolectric.buildService(MyService.class, intent).create().startCommand(0, 1);
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsTheReminderAndHidesItUntilTheNextCycle() {
        ServiceController<MyService> controller = start("TOP_RIGHT");
        MyService service = controller.get();
        // Idling for 0 ms runs the work that is already due without moving the clock.
        advance(0);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(List.of(service.mFloatingView), ((ShadowWindowManagerImpl) Shadow.extract(service.mWindowManager)).getViews());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, service.params.type);
        assertEquals(Gravity.TOP | Gravity.END, service.params.gravity);
        assertEquals(80, service.animationView.getLayoutParams().width);
        // The composition loads asynchronously, so the test polls before it attaches the listener.
        Await.until(() -> service.animationView.getComposition() != null);
        int[] plays = {0};
        service.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                plays[0]++;
            }
        });
        assertEquals(1f, service.frameLayout.getAlpha(), 0f);
        // After 2600 ms the frame is fully transparent, and after 3400 ms more (6000 ms, one full
        // delay) it is opaque again.
        advance(2600);
        assertEquals(0f, service.frameLayout.getAlpha(), 0f);
        advance(3400);
        assertEquals(1f, service.frameLayout.getAlpha(), 0f);
        // Robolectric never makes an overlay window visible; the drawable plays once it is.
        service.animationView.getDrawable().setVisible(true, false);
        // Exactly one start shows that the animation played once after the drawable became
        // visible.
        assertEquals(1, plays[0]);

        controller.destroy();
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(service.mWindowManager)).getViews().isEmpty());
        // destroy also removes the pending cycle runnable, so no callback runs against the
        // destroyed service.
        assertFalse(service.handler.hasCallbacks(service.runnable));
    }

    @Test
    public void randomMovesTheOverlayToOneOfNinePlaces() {
        MyService service = start("RANDOM").get();
        // Any of these nine gravity values is accepted; the test does not check which one is
        // picked.
        List<Integer> places = List.of(8388659, 49, 8388661, 8388627, 17, 8388629, 8388691, 8388693, 81);
        for (int cycle = 0; cycle < 5; cycle++) {
            // Each 6000 ms advance is one delay, which triggers a new placement.
            advance(6000);
            assertTrue(places.contains(service.params.gravity));
        }
    }
}
