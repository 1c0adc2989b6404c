/*
 * One class that serves several settings-screen observers, chosen by kind, and also acts as the
 * scroll listener that hides the preview animation. Kind 1 stores a dp size and resizes the
 * preview. Kind 2 turns a pixel size into dp for the view model, and kind 3 loads a style level.
 * Kinds 4 and 5 only trigger refreshDirtyState, and any other kind loads the animation for a
 * style. Kinds 2 and 3 honour a one-shot skip flag on the activity. Every branch reads
 * settingsViewModel or binding from the activity when it fires, so observers must be registered
 * only after both are set.
 */
package app.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.velrovo.blink.ui.SettingsActivity;

import app.databinding.LottieScreenBinding;
import app.settings2.SettingsViewModel;

import app.util.NullChecks;

public final class SettingsScrollObserver implements Observer, NestedScrollView.OnScrollChangeListener {
    /**
     * Picks the branch of onChanged; onScrollChange ignores it.
     */
    public final int kind;
    public final SettingsActivity activity;

    public SettingsScrollObserver(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        // Every branch casts value to the type its source emits. A mismatched kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 1:
                SettingsActivity settingsActivity = this.activity;
                // The value is treated as dp: it goes into the view model unchanged and is
                // converted only for the preview.
                Integer sizeDp = (Integer) value;
                NullChecks.checkParameter(settingsActivity, "this$0");
                SettingsViewModel settingsViewModel = settingsActivity.settingsViewModel;
                if (settingsViewModel == null) {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
                NullChecks.checkValue(sizeDp, "it");
                settingsViewModel.setSizeDp(sizeDp);
                // Only a null check; this branch does not use the view model again.
                if (settingsActivity.settingsViewModel == null) {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
                // Size is kept in dp; the preview needs pixels.
                int sizePx = (int) (sizeDp.intValue() * Resources.getSystem().getDisplayMetrics().density);
                // The cast truncates: 50 dp at density 2.75 is 137.5, which gives a 137-pixel
                // square, since width and height are both sizePx.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sizePx, sizePx);
                LottieScreenBinding lottieScreenBinding = settingsActivity.binding;
                if (lottieScreenBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // New layout params take effect on the view's next layout pass.
                lottieScreenBinding.animationView.setLayoutParams(layoutParams);
                return;
            case 2:
                SettingsActivity settingsActivity2 = this.activity;
                Integer storedSizePx = (Integer) value;
                NullChecks.checkParameter(settingsActivity2, "this$0");
                // A set flag swallows exactly one update and is then cleared, so the next update
                // is applied normally.
                if (settingsActivity2.skipSizeUpdate) {
                    settingsActivity2.skipSizeUpdate = false;
                    return;
                }
                SettingsViewModel settingsViewModel2 = settingsActivity2.settingsViewModel;
                if (settingsViewModel2 == null) {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
                NullChecks.checkValue(storedSizePx, "it");
                // Division also truncates: 137 px at density 2.75 is about 49.8, giving 49 dp. A
                // size sent through kind 1 and back through kind 2 can therefore lose one dp.
                int storedSizeDp = (int) (storedSizePx.intValue() / Resources.getSystem().getDisplayMetrics().density);
                // savedSize and size receive the same dp value, so both describe one size.
                settingsViewModel2.savedSize = storedSizeDp;
                ((MutableLiveData<Integer>) settingsViewModel2.getSize()).setValue(Integer.valueOf(storedSizeDp));
                return;
            case 3:
                SettingsActivity settingsActivity3 = this.activity;
                Integer style = (Integer) value;
                NullChecks.checkParameter(settingsActivity3, "this$0");
                // Same one-shot skip as kind 2, using skipLevelUpdate.
                if (settingsActivity3.skipLevelUpdate) {
                    settingsActivity3.skipLevelUpdate = false;
                    return;
                }
                SettingsViewModel settingsViewModel3 = settingsActivity3.settingsViewModel;
                if (settingsViewModel3 == null) {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
                NullChecks.checkValue(style, "it");
                int level = style.intValue();
                MutableLiveData<Boolean> levelFlag;
                // Only levels 1 to 5 are accepted. Any other value returns without touching
                // savedStyle or calling setStyle.
                switch (level) {
                    case 1:
                        levelFlag = (MutableLiveData<Boolean>) settingsViewModel3.style1Selected;
                        break;
                    case 2:
                        levelFlag = (MutableLiveData<Boolean>) settingsViewModel3.style2Selected;
                        break;
                    case 3:
                        levelFlag = (MutableLiveData<Boolean>) settingsViewModel3.style3Selected;
                        break;
                    case 4:
                        levelFlag = (MutableLiveData<Boolean>) settingsViewModel3.style4Selected;
                        break;
                    case 5:
                        levelFlag = (MutableLiveData<Boolean>) settingsViewModel3.style5Selected;
                        break;
                    default:
                        return;
                }
                // Only the chosen level's flag is set to true; the other four are not reset here.
                levelFlag.setValue(Boolean.TRUE);
                // The flag is set first, then savedStyle is recorded, and only then is the
                // level applied.
                settingsViewModel3.savedStyle = level;
                settingsViewModel3.setStyle(level);
                return;
            case 4:
                SettingsActivity settingsActivity4 = this.activity;
                // The Boolean is ignored; each emission only asks refreshDirtyState to recompute.
                Boolean cornerChanged = (Boolean) value;
                NullChecks.checkParameter(settingsActivity4, "this$0");
                SettingsViewModel settingsViewModel4 = settingsActivity4.settingsViewModel;
                if (settingsViewModel4 == null) {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
                settingsViewModel4.refreshDirtyState();
                return;
            case 5:
                SettingsActivity settingsActivity5 = this.activity;
                // As in kind 4, only the emission matters, not its value.
                Boolean styleChanged = (Boolean) value;
                NullChecks.checkParameter(settingsActivity5, "this$0");
                SettingsViewModel settingsViewModel5 = settingsActivity5.settingsViewModel;
                if (settingsViewModel5 == null) {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
                settingsViewModel5.refreshDirtyState();
                return;
            default:
                SettingsActivity settingsActivity6 = this.activity;
                // Any kind other than 1 to 5 lands here, including 0.
                Integer animationStyle = (Integer) value;
                NullChecks.checkParameter(settingsActivity6, "this$0");
                NullChecks.checkValue(animationStyle, "it");
                Integer animationRes = settingsActivity6.animationFor(animationStyle);
                LottieScreenBinding lottieScreenBinding6 = settingsActivity6.binding;
                if (lottieScreenBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LottieAnimationView animationView = lottieScreenBinding6.animationView;
                // animationFor returns an Integer, and checkNotNull rejects a null result before
                // it is unboxed into a resource id.
                NullChecks.checkNotNull(animationRes);
                animationView.setAnimation(animationRes.intValue());
                return;
        }
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SettingsActivity settingsActivity = this.activity;
        NullChecks.checkParameter(settingsActivity, "this$0");
        // A null binding ends in throwUninitialized, so the listener must be attached only after
        // binding is set.
        LottieScreenBinding lottieScreenBinding = settingsActivity.binding;
        if (lottieScreenBinding != null) {
            // Any scroll hides the animation if it is visible. It is never shown again here.
            if (lottieScreenBinding.animationView.getVisibility() == View.VISIBLE) {
                LottieScreenBinding lottieScreenBinding2 = settingsActivity.binding;
                if (lottieScreenBinding2 != null) {
                    lottieScreenBinding2.animationView.setVisibility(View.GONE);
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
