/*
 * Sets up and drives a settings screen on top of BaseActivity. onCreate inflates the layout
 * through data binding and gets a SettingsViewModel from a ViewModelProvider built with
 * SettingsViewModelFactory. It hands the model to the binding, may start a native ad load, and
 * then registers observers on twelve of the model's LiveData values plus click, touch and scroll
 * listeners, each of which receives this activity. onResume sets the style icon matching the
 * model's savedStyle to GONE when the icons' summed visibility is low enough, and onPause raises
 * four skip flags. binding and settingsViewModel are null until onCreate sets them, and every read
 * checks for that.
 */
package com.velrovo.blink.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velrovo.blink.R;

import app.ads.AdPlacement;
import app.databinding.LottieScreenBinding;
import factory.SettingsViewModelFactory;
import app.home.BaseActivity;
import app.home.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.NullChecks;
import app.settings.ApplyChangesClickHandler;
import app.settings.HideOnTouchListener;
import app.settings.NativeAdVisibilityHandler;
import app.settings.SettingsScrollObserver;
import app.settings.SettingsValueObserver;
import app.ads.AdState;
import app.settings2.SettingsViewModel;

public final class SettingsActivity extends BaseActivity {
    public static final int NO_STATE = 0;
    public boolean serviceRunning;
    /**
     * Set once in onCreate from DataBindingUtil.setContentView and null before that. Each read
     * below turns a null into Kotlin's UninitializedPropertyAccessException.
     */
    public LottieScreenBinding binding;
    public long savedInterval;
    public long currentInterval;
    /**
     * The four skip flags start false and are set to true together in onPause. They are public, so
     * objects holding this activity can read and write them.
     */
    public boolean skipPositionUpdate;
    public boolean skipIntervalUpdate;
    public boolean skipSizeUpdate;
    public boolean skipLevelUpdate;
    /**
     * Assigned in onCreate from the ViewModelProvider; onResume reads its savedStyle field.
     */
    public SettingsViewModel settingsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an activity skips super.onCreate, and here it
        // runs before setContentView.
        super.onCreate(savedInstanceState);
        // Inflates R.layout.activity_settings, makes it the window content and returns the binding
        // created for it. The next lines cast that binding to LottieScreenBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_settings)");
        this.binding = (LottieScreenBinding) contentView;
        // Raised on every onCreate, including re-creation after a configuration change, and never
        // cleared in this class.
        AdState.activityOpened = true;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        SettingsViewModelFactory factory = new SettingsViewModelFactory(application);
        // getCanonicalName is null for local and anonymous classes; this check matches the one
        // ViewModelProvider.get(Class) makes, which refuses such classes.
        String canonicalName = SettingsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SettingsViewModel> viewModelClass = SettingsViewModel.class;
        // Built from the same prefix and canonical name that ViewModelProvider.get(Class) uses, so
        // this lookup finds the same stored instance. The provider keeps it in this activity's
        // ViewModelStore, so it survives re-creation on rotation, and the factory is asked only
        // when no instance is stored.
        String key = NullChecks.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = new ViewModelProvider(this, factory).get(key, viewModelClass);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …ngsViewModel::class.java)");
        this.settingsViewModel = (SettingsViewModel) viewModel;
        ViewDataBinding lifecycleBinding = this.binding;
        // The field was just set, so this check cannot fire here. Each read of binding and
        // settingsViewModel repeats this pattern, and throwUninitializedPropertyAccessException
        // always throws, so the throw null after it is never reached.
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while this activity is started.
        lifecycleBinding.setLifecycleOwner(this);
        LottieScreenBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SettingsViewModel settingsViewModel1 = this.settingsViewModel;
        if (settingsViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsBinding.setViewModel(settingsViewModel1);
        // The ad is requested only when AdState reports that none is loaded yet, and
        // NativeAdVisibilityHandler receives this activity.
        if (!AdState.adLoaded) {
            AdPlacement placement = AdPlacement.SETTINGS;
            loadAd("YOUR_AD_UNIT_ID", placement, new NativeAdVisibilityHandler(this));
        }
        SettingsViewModel settingsViewModel2 = this.settingsViewModel;
        if (settingsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        // Each observe call ties its observer to this activity's lifecycle. LiveData delivers
        // changes only while the activity is started, sends the latest value (if one is set) when
        // the activity becomes active, and removes the observer when the activity is destroyed.
        // The second constructor argument differs per registration: SettingsValueObserver gets 0,
        // 2, 3, 4, 5 and 1, and SettingsScrollObserver gets 2, 3, 4, 5, 6, 1, plus 0 for the
        // scroll listener, so no class-and-number pair repeats.
        settingsViewModel2.getRepositoryCorner().observe(this, new SettingsValueObserver(this, 0));
        SettingsViewModel settingsViewModel3 = this.settingsViewModel;
        if (settingsViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel3.getRepositorySize().observe(this, new SettingsScrollObserver(this, 2));
        SettingsViewModel settingsViewModel4 = this.settingsViewModel;
        if (settingsViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel4.getRepositoryDuration().observe(this, new SettingsValueObserver(this, 2));
        SettingsViewModel settingsViewModel5 = this.settingsViewModel;
        if (settingsViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel5.getRepositoryStyle().observe(this, new SettingsScrollObserver(this, 3));
        SettingsViewModel settingsViewModel6 = this.settingsViewModel;
        if (settingsViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel6.getRepositoryServiceRunning().observe(this, new SettingsValueObserver(this, 3));
        SettingsViewModel settingsViewModel7 = this.settingsViewModel;
        if (settingsViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel7.getCornerChanged().observe(this, new SettingsScrollObserver(this, 4));
        SettingsViewModel settingsViewModel8 = this.settingsViewModel;
        if (settingsViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel8.getSizeChanged().observe(this, new SettingsValueObserver(this, 4));
        SettingsViewModel settingsViewModel9 = this.settingsViewModel;
        if (settingsViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel9.getStyleChanged().observe(this, new SettingsScrollObserver(this, 5));
        SettingsViewModel settingsViewModel10 = this.settingsViewModel;
        if (settingsViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel10.getDurationChanged().observe(this, new SettingsValueObserver(this, 5));
        SettingsViewModel settingsViewModel11 = this.settingsViewModel;
        if (settingsViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel11.getStyle().observe(this, new SettingsScrollObserver(this, 6));
        SettingsViewModel settingsViewModel12 = this.settingsViewModel;
        if (settingsViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        settingsViewModel12.getSize().observe(this, new SettingsScrollObserver(this, 1));
        SettingsViewModel settingsViewModel13 = this.settingsViewModel;
        if (settingsViewModel13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        // duration is read as a field rather than through a getter, unlike the other eleven
        // sources.
        settingsViewModel13.duration.observe(this, new SettingsValueObserver(this, 1));
        LottieScreenBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // footnoteText gets a plain listener, while btnUpdate goes through bindClick.
        settingsBinding2.footnoteText.setOnClickListener(new ClickDispatcher(this));
        LottieScreenBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView updateButton = settingsBinding3.btnUpdate;
        Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
        bindClick(updateButton, new ApplyChangesClickHandler(this));
        LottieScreenBinding settingsBinding4 = this.binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The scroll view gets a touch listener here and a scroll listener below. These are
        // separate callbacks, and neither replaces the other.
        settingsBinding4.scrollView.setOnTouchListener(new HideOnTouchListener(this));
        LottieScreenBinding settingsBinding5 = this.binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // View.setOnScrollChangeListener exists only from API level 23, so this call needs that
        // level at run time. The listener reuses SettingsScrollObserver with number 0.
        settingsBinding5.scrollView.setOnScrollChangeListener(new SettingsScrollObserver(this, 0));
    }

    @Override
    public void onResume() {
        // Runs after onCreate, so binding and settingsViewModel are normally set; a null in either
        // still throws UninitializedPropertyAccessException.
        super.onResume();
        LottieScreenBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            // Adds up the visibility values of the five style icons. With Android's VISIBLE = 0,
            // INVISIBLE = 4 and GONE = 8, all five gone give 40, and one visible with four gone
            // gives 32.
            int visibility = settingsBinding.style1Icon.getVisibility();
            LottieScreenBinding settingsBinding2 = this.binding;
            if (settingsBinding2 != null) {
                int visibility2 = visibility + settingsBinding2.style2Icon.getVisibility();
                LottieScreenBinding settingsBinding3 = this.binding;
                if (settingsBinding3 != null) {
                    int visibility3 = visibility2 + settingsBinding3.style3Icon.getVisibility();
                    LottieScreenBinding settingsBinding4 = this.binding;
                    if (settingsBinding4 != null) {
                        int visibility4 = visibility3 + settingsBinding4.style4Icon.getVisibility();
                        LottieScreenBinding settingsBinding5 = this.binding;
                        if (settingsBinding5 != null) {
                            // The switch runs only when the sum is below 32. Example: all five
                            // visible gives 0, so the switch runs; one visible and four gone gives
                            // 32, so nothing changes.
                            if ((visibility4 + settingsBinding5.style5Icon.getVisibility() < 32 ? 1 : 0) != 0) {
                                SettingsViewModel settingsViewModel = this.settingsViewModel;
                                if (settingsViewModel != null) {
                                    // savedStyle 1..5 selects the icon of that style. Any
                                    // other value leaves every icon as it is.
                                    switch (settingsViewModel.savedStyle) {
                                        // Case 1 sets style1Icon to GONE and returns at once, so
                                        // at most one icon changes per resume. Cases 2 to 5 do the
                                        // same for their own icon.
                                        case 1:
                                            LottieScreenBinding settingsBinding6 = this.binding;
                                            if (settingsBinding6 != null) {
                                                settingsBinding6.style1Icon.setVisibility(View.GONE);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        case 2:
                                            LottieScreenBinding settingsBinding7 = this.binding;
                                            if (settingsBinding7 != null) {
                                                settingsBinding7.style2Icon.setVisibility(View.GONE);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        case 3:
                                            LottieScreenBinding settingsBinding8 = this.binding;
                                            if (settingsBinding8 != null) {
                                                settingsBinding8.style3Icon.setVisibility(View.GONE);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        case 4:
                                            LottieScreenBinding settingsBinding9 = this.binding;
                                            if (settingsBinding9 != null) {
                                                settingsBinding9.style4Icon.setVisibility(View.GONE);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        case 5:
                                            LottieScreenBinding settingsBinding10 = this.binding;
                                            if (settingsBinding10 != null) {
                                                settingsBinding10.style5Icon.setVisibility(View.GONE);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        default:
                                            return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when binding is null at the first read.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPause() {
        // super.onPause runs first, then all four skip flags are set to true. Nothing in this
        // class sets them back to false.
        super.onPause();
        this.skipPositionUpdate = true;
        this.skipIntervalUpdate = true;
        this.skipSizeUpdate = true;
        this.skipLevelUpdate = true;
    }
}
