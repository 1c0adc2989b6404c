package app.settings;

import android.widget.FrameLayout;

import com.velrovo.blink.ui.SettingsActivity;

import app.ads.AdState;
import app.databinding.LottieScreenBinding;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import results.NoResult;

import runtime.NullChecks;

/**
 * Shows the native ad frame when the ad reports true. A false value does nothing.
 */
public final class NativeAdVisibilityHandler extends LambdaBase implements OneArgFunction {
    public final SettingsActivity activity;

    public NativeAdVisibilityHandler(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override // functions.OneArgFunction
    public Object invoke(Object obj) {
        // Unboxing makes a null argument throw NullPointerException.
        if ((Boolean) obj) {
            SettingsActivity settingsActivity = this.activity;
            LottieScreenBinding lottieScreenBinding = settingsActivity.binding;
            if (lottieScreenBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            FrameLayout frameLayout = lottieScreenBinding.nativeAdFrameSettings;
            NullChecks.checkValue(frameLayout, "binding.nativeAdFrameSettings");
            settingsActivity.slideView(frameLayout);
            // AdState.shown is set only after the frame has been slid in.
            AdState.shown = true;
        }
        return NoResult.INSTANCE;
    }
}
