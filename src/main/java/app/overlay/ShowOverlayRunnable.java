/*
 * Shows the service's floating overlay once and schedules the next showing. When the service's
 * gravityName is "RANDOM", it first moves the floating view to one of nine screen positions by
 * setting params.gravity and pushing that change to the WindowManager. It then makes frameLayout
 * fully opaque, plays the Lottie animation, queues a DelayedHideRunnable for 2000 ms later and
 * posts the service's runnable on the service's handler after customDelay milliseconds. Every
 * value it uses lives in service fields, which must all be set before run is called or an
 * uninitialized-property exception is thrown.
 */
package app.overlay;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.util.NullChecks;
import app.tasks.DelayedHideRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.velrovo.blink.services.MyService;

import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class ShowOverlayRunnable implements Runnable {
   public final MyService service;

   public void run() {
      MyService outer = this.service;
      NullChecks.checkNotNullParameter(outer, "this$0");
      if (NullChecks.areEqual(this.service.gravityName, "RANDOM")) {
         WindowManager.LayoutParams params = this.service.params;
         if (params == null) {
            NullChecks.throwUninitializedPropertyAccessException("params");
         }

         // IntRange(1, 9) is inclusive at both ends, so nextInt returns one of nine values, each
         // matched by a case below.
         IntRange range = new IntRange(1, 9);
         Random.Default random = Random.Default;
         NullChecks.checkNotNullParameter(range, "$this$random");
         NullChecks.checkNotNullParameter(random, "random");

         int position;
         try {
            // nextInt throws IllegalArgumentException for an empty range, rethrown here as
            // NoSuchElementException; with 1..9 the range is never empty.
            position = RandomKt.nextInt(random, range);
         } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
         }

         // One of nine screen positions: top, center and bottom rows, each start/center/end.
         int gravity;
         switch(position) {
         case 1:
            gravity = Gravity.TOP | Gravity.START;
            break;
         case 2:
            gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            break;
         case 3:
            gravity = Gravity.TOP | Gravity.END;
            break;
         case 4:
            gravity = Gravity.CENTER_VERTICAL | Gravity.START;
            break;
         case 5:
            gravity = Gravity.CENTER;
            break;
         case 6:
            gravity = Gravity.CENTER_VERTICAL | Gravity.END;
            break;
         case 7:
            gravity = Gravity.BOTTOM | Gravity.START;
            break;
         case 8:
            gravity = Gravity.BOTTOM | Gravity.END;
            break;
         case 9:
            gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            break;
         default:
            // Not reached, since position is always between 1 and 9.
            gravity = -1;
         }

         // The new gravity takes effect only once updateViewLayout receives these params below.
         params.gravity = gravity;

         try {
            WindowManager windowManager = this.service.mWindowManager;
            if (windowManager == null) {
               NullChecks.throwUninitializedPropertyAccessException("mWindowManager");
            }

            View floatingView = this.service.mFloatingView;
            if (floatingView == null) {
               NullChecks.throwUninitializedPropertyAccessException("mFloatingView");
            }

            WindowManager.LayoutParams layoutParams = this.service.params;
            if (layoutParams == null) {
               NullChecks.throwUninitializedPropertyAccessException("params");
            }

            // updateViewLayout throws IllegalArgumentException when the view is not attached to
            // the window manager; the catch ignores that, so the overlay is still shown below.
            windowManager.updateViewLayout(floatingView, layoutParams);
         } catch (IllegalArgumentException e) {
         }
      }

      ViewGroup frameLayout = this.service.frameLayout;
      if (frameLayout == null) {
         NullChecks.throwUninitializedPropertyAccessException("frameLayout");
      }

      // A duration of 0 makes the layout opaque at once rather than fading it in.
      frameLayout.animate().alpha(1.0F).setDuration(0L);
      LottieAnimationView animationView = this.service.animationView;
      if (animationView == null) {
         NullChecks.throwUninitializedPropertyAccessException("animationView");
      }

      // The hide task is posted on a new Handler bound to the calling thread's Looper, separate
      // from service.handler, and runs 2000 ms after playback starts.
      animationView.playAnimation();
      (new Handler()).postDelayed(new DelayedHideRunnable(this.service), 2000L);
      Handler handler = this.service.handler;
      if (handler == null) {
         NullChecks.throwUninitializedPropertyAccessException("handler");
      }

      Runnable runnable = this.service.runnable;
      if (runnable == null) {
         NullChecks.throwUninitializedPropertyAccessException("runnable");
      }

      // customDelay must be non-null or checkNotNull throws; it is then unboxed as the delay in
      // milliseconds.
      Long delay = this.service.customDelay;
      NullChecks.checkNotNull(delay);
      handler.postDelayed(runnable, delay);
   }

   public ShowOverlayRunnable(MyService service, long delay) {
      this.service = service;
   }
}
