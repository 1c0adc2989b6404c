/*
 * Robolectric tests that drive SettingsActivity through its view binding and check what reaches
 * the settings repository. Before each test storeSettings writes one known set of values, and
 * every test opens the activity through open(), which blocks until those values are on screen.
 * Clicks, seek-bar changes and touch events are then dispatched, and because the activity updates
 * views and storage asynchronously, each test polls with Await.until before asserting. The picker
 * tests reach MinutePickerDialog through the fragment manager under the tag TIME_DELAY_PICKER, and
 * the apply tests read results back from the repository's flows with Await.first.
 */
package com.velrovo.blink.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velrovo.blink.Await;
import com.velrovo.blink.MainApplication;
import com.velrovo.blink.R;
import com.velrovo.blink.services.MyService;

import app.databinding.DelayPickerBindingBase;
import app.databinding.LottieScreenBinding;
import app.settings.MinutePickerDialog;
import di.SettingsRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsRepository repository;
    /**
     * Converts dp to pixels: the stored size is 48 * density pixels while the seek bar shows 48,
     * so at density 2.0 the repository holds 96 and the preview is 96 px wide.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    @Before
    public void storeSettings() {
        repository = ((MainApplication) RuntimeEnvironment.getApplication()).getRepository();
        // Stores position TOP_RIGHT, the size (48 dp in pixels), a 30000 ms delay and animation
        // style 3; Await.run blocks until the suspend save resumes c, so every test starts from
        // these values.
        Await.run((scope, c) -> repository.saveDataRequest("TOP_RIGHT", (int) (48 * density), 30000L, 3, c));
    }

    private SettingsActivity open(ActivityController<SettingsActivity> controller) {
        SettingsActivity activity = controller.setup().get();
        // 30000 ms is shown as "30 s"; waiting for that text means the stored settings, which load
        // asynchronously, have reached the views, so reading them earlier would race with the
        // load.
        Await.until(() -> "30 s".contentEquals(activity.binding.footnoteText.getText()));
        return activity;
    }

    @Test
    public void storedSettingsAppearOnOpening() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        SettingsActivity activity = open(controller);
        LottieScreenBinding binding = activity.binding;
        assertTrue(binding.topRightText.isSelected());
        assertFalse(binding.topLeftText.isSelected());
        assertTrue(binding.style3Icon.isSelected());
        assertEquals(48, binding.seekBar.getProgress());
        assertEquals((int) (48 * density), binding.animationView.getLayoutParams().width);
        // Nothing has changed yet, so Apply stays unclickable.
        assertFalse(binding.btnUpdate.isClickable());
        controller.pause();
        // Pausing must leave all four skip flags set.
        assertTrue(activity.skipPositionUpdate && activity.skipIntervalUpdate && activity.skipSizeUpdate && activity.skipLevelUpdate);
        controller.resume();
        // After resume the style 3 icon, though selected, is hidden.
        assertEquals(View.GONE, binding.style3Icon.getVisibility());
    }

    @Test
    public void positionAndStyleClicksSelectOneAndEnableApply() {
        LottieScreenBinding binding = open(Robolectric.buildActivity(SettingsActivity.class)).binding;
        binding.topLeftText.performClick();
        // Selection is applied asynchronously; once Top left is selected, Top right must be
        // cleared and Apply enabled.
        Await.until(() -> binding.topLeftText.isSelected());
        assertFalse(binding.topRightText.isSelected());
        assertTrue(binding.btnUpdate.isClickable());
        binding.style2Frame.performClick();
        // Styles form their own group: choosing style 2 must clear style 3.
        Await.until(() -> binding.style2Icon.isSelected());
        assertFalse(binding.style3Icon.isSelected());
        binding.randomText.performClick();
        Await.until(() -> binding.randomText.isSelected());
        // Random belongs to the position group, so choosing it clears Top left.
        assertFalse(binding.topLeftText.isSelected());
    }

    @Test
    public void sizeBarResizesThePreviewAndMarksTheChange() {
        SettingsActivity activity = open(Robolectric.buildActivity(SettingsActivity.class));
        LottieScreenBinding binding = activity.binding;
        binding.seekBar.setProgress(70);
        // Progress 70 must resize the preview to (int) (70 * density) pixels, for example 105 at
        // density 1.5.
        Await.until(() -> binding.animationView.getLayoutParams().width == (int) (70 * density));
        long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_UP at (0, 0), built like the end of a drag; Apply must become
        // clickable after it.
        binding.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
        Await.until(() -> binding.btnUpdate.isClickable());
        assertEquals(View.VISIBLE, binding.animationView.getVisibility());
    }

    private DelayPickerBindingBase openPicker(SettingsActivity activity) {
        activity.binding.footnoteText.performClick();
        // The dialog is added by a fragment transaction that commits later, so the tag lookup is
        // polled until it finds the dialog.
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag("TIME_DELAY_PICKER") != null);
        return ((MinutePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("TIME_DELAY_PICKER")).binding;
    }

    @Test
    public void delayPickerOpensAtTheDelayAndReportsMilliseconds() {
        SettingsActivity activity = open(Robolectric.buildActivity(SettingsActivity.class));
        DelayPickerBindingBase picker = openPicker(activity);
        // The picker opens at 30, matching the stored 30 s delay.
        assertEquals(30, picker.numberPicker.getValue());
        picker.btnSelectDelay.performClick();
        // Confirming dismisses the dialog; waiting for its removal makes sure the choice was
        // handed back before it is read.
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag("TIME_DELAY_PICKER") == null);
        assertEquals(30000L, activity.settingsViewModel.getDurationMillis());

        picker = openPicker(activity);
        ((MinutePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("TIME_DELAY_PICKER")).selectedIndex = 64;
        picker.btnSelectDelay.performClick();
        Await.until(() -> "5 minutes".contentEquals(activity.binding.footnoteText.getText()));
        assertEquals(300000L, activity.settingsViewModel.getDurationMillis());
        // A new delay counts as a change, so Apply is enabled.
        assertTrue(activity.binding.btnUpdate.isClickable());

        picker = openPicker(activity);
        // Cancel leaves the delay at the 300000 ms picked before.
        picker.btnCancelDelay.performClick();
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag("TIME_DELAY_PICKER") == null);
        assertEquals(300000L, activity.settingsViewModel.getDurationMillis());
    }

    @Test
    public void delayPickerKeepsItsPickWhenTheScreenIsRecreated() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        openPicker(open(controller));
        ((MinutePickerDialog) controller.get().getSupportFragmentManager().findFragmentByTag("TIME_DELAY_PICKER")).selectedIndex = 45;
        SettingsActivity activity = controller.recreate().get();
        // After recreate the fragment manager has restored the dialog, so it is found without
        // opening the picker again.
        DelayPickerBindingBase picker = ((MinutePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("TIME_DELAY_PICKER")).binding;
        assertEquals(45, picker.numberPicker.getValue());
        picker.btnSelectDelay.performClick();
        // Index 45 means 45000 ms, shown as "45 s".
        Await.until(() -> "45 s".contentEquals(activity.binding.footnoteText.getText()));
        assertEquals(45000L, activity.settingsViewModel.getDurationMillis());
    }

    @Test
    public void applyWithTheServiceStoppedStoresTheFourValues() {
        LottieScreenBinding binding = open(Robolectric.buildActivity(SettingsActivity.class)).binding;
        binding.topLeftText.performClick();
        binding.style5Frame.performClick();
        // Both clicks are handled asynchronously; Apply turns clickable once a change is seen.
        Await.until(() -> binding.btnUpdate.isClickable());
        binding.btnUpdate.performClick();
        // Polls until the new position is stored; the delay and size checked next are still the
        // values from storeSettings, and animation 5 comes from the style 5 click.
        Await.until(() -> "TOP_LEFT".equals(Await.first(repository.getPositionFlow())));
        assertEquals(5, (int) Await.first(repository.getAnimationFlow()));
        assertEquals(30000L, (long) Await.first(repository.getTimeDelayFlow()));
        assertEquals((int) (48 * density), (int) Await.first(repository.getSizeFlow()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.changes_applied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyWithTheServiceRunningStopsItAndCloses() {
        // Marks the service as running before the activity opens, so it reads that state at
        // start-up.
        Await.run((scope, c) -> repository.saveServiceState(true, c));
        SettingsActivity activity = open(Robolectric.buildActivity(SettingsActivity.class));
        Await.until(() -> activity.serviceRunning);
        activity.binding.centerText.performClick();
        activity.binding.btnUpdate.performClick();
        // With the service running, Apply must store the new position, mark the service stopped,
        // stop MyService, finish the activity and show the restart toast.
        Await.until(() -> !Await.first(repository.getServiceStateFlow()));
        assertEquals("CENTER", Await.first(repository.getPositionFlow()));
        // Robolectric's shadow records stopService calls; the next stopped intent must name
        // MyService.
        assertEquals(MyService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.restart_service_changes), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void touchOrScrollHidesThePreview() {
        LottieScreenBinding binding = open(Robolectric.buildActivity(SettingsActivity.class)).binding;
        long now = SystemClock.uptimeMillis();
        binding.scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        // ACTION_DOWN hides the preview at once, so no wait is needed here.
        assertEquals(View.GONE, binding.animationView.getVisibility());
        binding.animationView.setVisibility(View.VISIBLE);
        binding.scrollView.scrollTo(0, 40);
        // Scrolling hides the preview too, but through a callback that runs later, hence the poll.
        Await.until(() -> binding.animationView.getVisibility() == View.GONE);
    }
}
