/*
 * One-argument callback for the result of a native ad load on the settings screen. On true it
 * slides in the ad frame taken from the activity's binding and sets the static AdState.adLoaded
 * flag. On false it does nothing, and either way it returns Unit.
 */
package app.settings;

import android.widget.FrameLayout;

import com.velrovo.blink.ui.SettingsActivity;

import app.ads.AdState;
import app.databinding.LottieScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.NullChecks;

public final class NativeAdVisibilityHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public NativeAdVisibilityHandler(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object loaded) {
        // Unboxing here means a non-Boolean argument throws ClassCastException and a null one
        // throws NullPointerException.
        if ((Boolean) loaded) {
            SettingsActivity settingsActivity = this.activity;
            LottieScreenBinding lottieScreenBinding = settingsActivity.binding;
            if (lottieScreenBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            FrameLayout frameLayout = lottieScreenBinding.nativeAdFrameSettings;
            NullChecks.checkValue(frameLayout, "binding.nativeAdFrameSettings");
            settingsActivity.slideView(frameLayout);
            // AdState.adLoaded is set only after the frame has been slid in.
            AdState.adLoaded = true;
        }
        return Unit.INSTANCE;
    }
}
