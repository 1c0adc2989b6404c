package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.settings2.SettingsViewModel;

/**
 * Abstract holder of view references bound to a SettingsViewModel. Subclasses implement
 * setViewModel.
 */
public abstract class LottieScreenBinding extends ViewDataBinding {
    /**
     * This is the only non-final field. Nothing in this class assigns it, so it stays null until a
     * subclass does.
     */
    public SettingsViewModel viewModel;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView captionText;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView hintText;
    public final TextView counterText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView closeIcon;
    public final ImageView playIcon;
    public final ImageView shareIcon;
    public final LottieAnimationView animationView;
    public final FrameLayout firstContainer;
    public final FrameLayout secondContainer;
    public final FrameLayout thirdContainer;
    public final FrameLayout fourthContainer;
    public final FrameLayout fifthContainer;
    public final FrameLayout sixthContainer;
    public final FrameLayout seventhContainer;
    public final NestedScrollView scrollContainer;
    public final SeekBar seekBar;
    public final TextView footnoteText;


    /**
     * Arguments are positional, and many neighbours share a type. A swapped pair of TextViews,
     * ImageViews or FrameLayouts still compiles but wires the wrong view. The Guideline, the
     * LinearLayout and the four text views ending in 1 are accepted but not stored, so callers
     * must still pass them in their places.
     */
    public LottieScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView captionText,
                               TextView footerText, 
                               TextView headerText, TextView labelText, 
                               TextView valueText, 
                               TextView statusText, TextView hintText, TextView counterText, ImageView leftIcon,
                               ImageView rightIcon, ImageView closeIcon, ImageView playIcon, ImageView shareIcon,
                               LottieAnimationView animationView, FrameLayout firstContainer, 
                               FrameLayout secondContainer, 
                               FrameLayout thirdContainer, FrameLayout fourthContainer, 
                               FrameLayout fifthContainer, FrameLayout sixthContainer, 
                               Guideline extremeGuide, 
                               LinearLayout topStrip, FrameLayout seventhContainer, NestedScrollView scrollContainer,
                               SeekBar seekBar, TextView primaryText1, TextView secondaryText1, TextView tertiaryText1,
                               TextView captionText1, TextView footnoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.playIcon = playIcon;
        this.shareIcon = shareIcon;
        this.animationView = animationView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.sixthContainer = sixthContainer;
        this.seventhContainer = seventhContainer;
        this.scrollContainer = scrollContainer;
        this.seekBar = seekBar;
        this.footnoteText = footnoteText;
    }

    /**
     * Abstract, so each subclass decides how a new view model is stored and bound.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
