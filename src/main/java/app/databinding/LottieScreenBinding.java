/*
 * Declares the base binding for a screen built around a Lottie animation view, a seek bar, a
 * scroll view and rows of text, icon and frame views. It keeps one final reference for each view
 * it uses. A concrete subclass supplies the views through the positional constructor and
 * implements setViewModel. The SettingsViewModel field is the only mutable one here.
 */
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

public abstract class LottieScreenBinding extends ViewDataBinding {
    /**
     * Left non-final and public so it can be set after construction; setViewModel is abstract, so
     * storing the value is up to the subclass.
     */
    public SettingsViewModel viewModel;
    /**
     * Ten TextViews, from bottomLeftText through topRightText, stored in the same order the
     * constructor lists them.
     */
    public final TextView bottomLeftText;
    public final TextView bottomRightText;
    public final TextView bottomCenterText;
    public final TextView centerText;
    public final TextView centerLeftText;
    public final TextView centerRightText;
    public final TextView randomText;
    public final TextView topCenterText;
    public final TextView topLeftText;
    public final TextView topRightText;
    /**
     * Declared as a TextView, so only TextView methods are available on it.
     */
    public final TextView btnUpdate;
    /**
     * The five icons share their numbering with style1Frame to style5Frame below.
     */
    public final ImageView style1Icon;
    public final ImageView style2Icon;
    public final ImageView style3Icon;
    public final ImageView style4Icon;
    public final ImageView style5Icon;
    /**
     * The only animation view; it also sits between the icon and frame groups in the constructor's
     * argument order.
     */
    public final LottieAnimationView animationView;
    public final FrameLayout style1Frame;
    public final FrameLayout style2Frame;
    public final FrameLayout style3Frame;
    public final FrameLayout style4Frame;
    public final FrameLayout style5Frame;
    public final FrameLayout frameLayout2;
    public final FrameLayout nativeAdFrameSettings;
    public final NestedScrollView scrollView;
    public final SeekBar seekBar;
    /**
     * Matches the last constructor argument, which comes after the four label TextViews that are
     * dropped.
     */
    public final TextView footnoteText;


    /**
     * Arguments are positional, and many neighbours share a type. A swapped pair of TextViews,
     * ImageViews or FrameLayouts still compiles but wires the wrong view. The Guideline, the
     * LinearLayout and the four label text views are accepted but not stored, so callers
     * must still pass them in their places.
     */
    public LottieScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView bottomLeftText, TextView bottomRightText, TextView bottomCenterText, TextView centerText,
                               TextView centerLeftText, 
                               TextView centerRightText, TextView randomText, 
                               TextView topCenterText, 
                               TextView topLeftText, TextView topRightText, TextView btnUpdate, ImageView style1Icon,
                               ImageView style2Icon, ImageView style3Icon, ImageView style4Icon, ImageView style5Icon,
                               LottieAnimationView animationView, FrameLayout style1Frame, 
                               FrameLayout style2Frame, 
                               FrameLayout style3Frame, FrameLayout style4Frame, 
                               FrameLayout style5Frame, FrameLayout frameLayout2, 
                               Guideline guideline2, 
                               LinearLayout linearLayout3, FrameLayout nativeAdFrameSettings, NestedScrollView scrollView,
                               SeekBar seekBar, TextView textView, TextView textView11, TextView textView3,
                               TextView tvRemindMeEvery, TextView footnoteText) {
        // The local field count passes through to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLeftText = bottomLeftText;
        this.bottomRightText = bottomRightText;
        this.bottomCenterText = bottomCenterText;
        this.centerText = centerText;
        this.centerLeftText = centerLeftText;
        this.centerRightText = centerRightText;
        this.randomText = randomText;
        this.topCenterText = topCenterText;
        this.topLeftText = topLeftText;
        this.topRightText = topRightText;
        this.btnUpdate = btnUpdate;
        this.style1Icon = style1Icon;
        this.style2Icon = style2Icon;
        this.style3Icon = style3Icon;
        this.style4Icon = style4Icon;
        this.style5Icon = style5Icon;
        this.animationView = animationView;
        this.style1Frame = style1Frame;
        this.style2Frame = style2Frame;
        this.style3Frame = style3Frame;
        this.style4Frame = style4Frame;
        this.style5Frame = style5Frame;
        this.frameLayout2 = frameLayout2;
        this.nativeAdFrameSettings = nativeAdFrameSettings;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.footnoteText = footnoteText;
    }

    /**
     * Abstract here, so any concrete binding must decide how the view model reaches the views.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
