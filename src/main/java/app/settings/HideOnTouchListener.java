/*
 * Touch listener that hides the settings screen's animation view on a press or release. It reads
 * the activity's binding each time it fires. It must therefore only be attached after the binding
 * is set, because a down or up event with a null binding ends in throwUninitialized.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;

import com.velrovo.blink.ui.SettingsActivity;

import app.databinding.LottieScreenBinding;

import app.util.NullChecks;

public final class HideOnTouchListener implements View.OnTouchListener {
    public final SettingsActivity activity;

    public HideOnTouchListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the event is null-checked; the view argument is never used.
        NullChecks.checkParameter(motionEvent, "event");
        // Only ACTION_DOWN and ACTION_UP are consumed. Both return true whether or not
        // anything was hidden, and all other actions return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                LottieScreenBinding lottieScreenBinding = this.activity.binding;
                if (lottieScreenBinding != null) {
                    // Hides the animation only if it is visible.
                    if (lottieScreenBinding.animationView.getVisibility() == View.VISIBLE) {
                        // The same binding field is read a second time before the view is hidden,
                        // and it is null-checked again.
                        LottieScreenBinding lottieScreenBinding2 = this.activity.binding;
                        if (lottieScreenBinding2 != null) {
                            lottieScreenBinding2.animationView.setVisibility(View.GONE);
                            return true;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    return true;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Returning false lets the touched view run its own handling for every other action.
            default:
                return false;
        }
    }
}
