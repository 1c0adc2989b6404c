/*
 * Wires the main screen to the stored settings. Each LiveData from MainViewModel gets its own
 * observer, the buttons get their actions, and the two bottom sheets are attached to their
 * layouts. The view model is the only source of the settings; the only things the activity writes
 * back through it are the ad count and the window start.
 */
package com.velrovo.blink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrovo.blink.services.MyService;

import app.ads.FullscreenAd;
import app.databinding.MainLayoutBinding;
import app.home.BaseActivity;
import app.home.ClickDispatcher;
import app.home.ExpandAboutSheetAction;
import app.home.ExpandRateMeSheetAction;
import app.home.LinkClickListener;
import app.home.MainLiveDataObserver;
import app.home.OpenSettingsAction;
import app.home.ServiceStateObserver;
import app.home.StartServiceAction;
import app.home.StopServiceAction;
import app.settings2.MainViewModel;

/**
 * Main screen: starts and stops the reminder service, opens the settings, the about and rate-me
 * sheets, and shows the home ad while the session count is below the limit.
 */
public final class MainActivity extends BaseActivity {
    public MainLayoutBinding binding;
    public MainViewModel mainViewModel;
    public Intent serviceIntent;
    public BottomSheetBehavior<ConstraintLayout> aboutBottomSheet;
    public BottomSheetBehavior<ConstraintLayout> rateMeBottomSheet;
    // The stored settings, copied in by the observers and handed to the service on start.
    public String customGravity;
    public Integer customSize;
    public Long customDelay;
    public Integer animationIndex;
    public boolean firstServiceStateUpdate = true;
    public FullscreenAd interstitialAd;
    public Integer sessionCount;
    public final int adSessionLimit = 3;
    public boolean adsInitStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, makes it the content view and returns its binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Layout expressions then follow LiveData only while this activity is started.
        binding.setLifecycleOwner(this);
        // The factory is needed because MainViewModel takes an Application. The provider returns
        // the same instance after a configuration change.
        mainViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MainViewModel.class);
        serviceIntent = new Intent(this, MyService.class);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet's parent is a
        // CoordinatorLayout and the sheet has a bottom sheet behavior set.
        aboutBottomSheet = BottomSheetBehavior.from(binding.aboutBinding.rootLayout);
        rateMeBottomSheet = BottomSheetBehavior.from(binding.rateMeBinding.rootLayout);

        // Each observer is bound to this activity's lifecycle: it gets the current value as soon
        // as the activity starts and is removed on destroy.
        mainViewModel.position.observe(this, new ServiceStateObserver(this, 0));
        mainViewModel.size.observe(this, new MainLiveDataObserver(this, 0));
        mainViewModel.timeDelay.observe(this, new ServiceStateObserver(this, 1));
        mainViewModel.animation.observe(this, new MainLiveDataObserver(this, 1));
        mainViewModel.serviceState.observe(this, new ServiceStateObserver(this, 2));
        mainViewModel.savedMillis.observe(this, new MainLiveDataObserver(this, 2));
        mainViewModel.savedAdsCount.observe(this, new MainLiveDataObserver(this, 3));

        View content = binding.mainContent;
        bindClick(content.findViewById(R.id.btn_start), new StartServiceAction(this));
        bindClick(content.findViewById(R.id.btn_stop), new StopServiceAction(this));
        bindClick(content.findViewById(R.id.btn_settings), new OpenSettingsAction(this));
        bindClick(content.findViewById(R.id.btn_about), new ExpandAboutSheetAction(this));
        bindClick(content.findViewById(R.id.btn_rate), new ExpandRateMeSheetAction(this));
        View rateMe = binding.rateMeBinding.getRoot();
        rateMe.findViewById(R.id.textView16).setOnClickListener(new LinkClickListener(this, 1));
        rateMe.findViewById(R.id.textView17).setOnClickListener(new ClickDispatcher(this));
        binding.aboutBinding.getRoot().findViewById(R.id.privacy_policy_text).setOnClickListener(new LinkClickListener(this, 0));
    }

    // Shows the control that fits the service state: stop while it runs, start otherwise.
    public void updateServiceState(boolean running) {
        // Exactly one of the two buttons is visible; GONE also frees its space in the layout.
        binding.mainContent.findViewById(R.id.btn_start).setVisibility(running ? View.GONE : View.VISIBLE);
        binding.mainContent.findViewById(R.id.btn_stop).setVisibility(running ? View.VISIBLE : View.GONE);
    }

    // Counts the shown ad; the first one also starts the 30-minute window.
    public void onNativeAdShown() {
        // A count not yet loaded counts as 0: with sessionCount 2 the saved count becomes 3, and
        // with null it becomes 1.
        mainViewModel.setCount((sessionCount == null ? 0 : sessionCount) + 1);
        Long windowStart = mainViewModel.savedMillis.getValue();
        // Null means the stored time has not arrived yet, and 0 means no window is open. In both
        // cases the window starts now; any other value is kept.
        if (windowStart == null || windowStart == 0L) {
            mainViewModel.setTimestamp(System.currentTimeMillis());
        }
    }
}
