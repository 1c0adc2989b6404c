/*
 * Drives MainActivity against a SettingsRepository filled before each test with gravity
 * BOTTOM_LEFT, size 90, delay 60000 and animation index 4, plus a faked list of running services.
 * launch() waits until those values reach the activity and its first service-state update has run,
 * because they arrive from the store asynchronously. Tests then click buttons and check the
 * service intents started or stopped, the saved service state, the two bottom sheets, the
 * overlay-permission dialog and the screens that links open.
 */
package com.velrovo.blink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrovo.blink.services.MyService;
import com.velrovo.blink.ui.SettingsActivity;

import java.util.List;

import di.SettingsRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SettingsRepository repository;

    @Before
    public void storeSettings() {
        repository = ((MainApplication) RuntimeEnvironment.getApplication()).getRepository();
        // These values are written before any launch, so the activity's first read sees them;
        // every test relies on them.
        Await.run((scope, c) -> repository.saveDataRequest("BOTTOM_LEFT", 90, 60000L, 4, c));
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gravity and animationIndex checks show the stored values have arrived, and a false
        // firstServiceStateUpdate shows the stored state has been compared with the running
        // services.
        Await.until(() -> "BOTTOM_LEFT".equals(activity.customGravity) && activity.animationIndex != null && !activity.firstServiceStateUpdate);
        return activity;
    }

    private static void markRunning(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), MyService.class);
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        // The shadow's running-service list is what the activity checks; an empty list means the
        // service counts as not running.
        shadowOf(manager).setServices(running ? List.of(info) : List.of());
    }

    private static View view(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void launchShowsTheStoredState() {
        Await.run((scope, c) -> repository.saveServiceState(true, c));
        // The stored state and the running list agree here, so nothing is corrected and the stop
        // button is shown.
        markRunning(true);
        MainActivity activity = launch();
        assertEquals(90, (int) activity.customSize);
        assertEquals(60000L, (long) activity.customDelay);
        assertEquals(4, (int) activity.animationIndex);
        Await.until(() -> view(activity, R.id.btn_stop).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(activity, R.id.btn_start).getVisibility());
    }

    @Test
    public void startWithPermissionSavesTheStateAndStartsTheService() {
        // With the overlay permission granted, a start click goes straight to starting the
        // service.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = launch();
        view(activity, R.id.btn_start).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        assertEquals("BOTTOM_LEFT", service.getStringExtra("CUSTOM_GRAVITY"));
        assertEquals(90, service.getIntExtra("CUSTOM_SIZE", 0));
        assertEquals(60000L, service.getLongExtra("CUSTOM_DELAY", 0));
        // Animation index 4 reaches the service as the raw resource blink_style_4, not as the
        // number itself.
        assertEquals(R.raw.blink_style_4, service.getIntExtra("CUSTOM_ANIM", 0));
        // The state is saved asynchronously, so the flow is polled until it reads true.
        Await.until(() -> Await.first(repository.getServiceStateFlow()));
        Await.until(() -> view(activity, R.id.btn_stop).getVisibility() == View.VISIBLE);
    }

    @Test
    public void startWithoutPermissionAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = launch();
        view(activity, R.id.btn_start).performClick();
        // Without the permission no service is started; a dialog asks for the permission instead.
        assertNull(shadowOf(activity).getNextStartedService());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button closes it and opens the overlay-permission settings screen for this
        // package, with a result expected.
        dialog.findViewById(R.id.permission_btn).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1024, request.requestCode);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals("package:com.velrovo.blink", request.intent.getDataString());
    }

    @Test
    public void startWithASheetExpandedCollapsesBoth() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = launch();
        view(activity, R.id.btn_about).performClick();
        Await.until(() -> activity.aboutBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        view(activity, R.id.btn_start).performClick();
        // While a sheet is expanded, a start click only collapses the sheets and starts no
        // service.
        assertNull(shadowOf(activity).getNextStartedService());
        Await.until(() -> activity.aboutBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.rateMeBottomSheet.getState());
    }

    @Test
    public void stopSavesFalseAndStopsTheService() {
        Await.run((scope, c) -> repository.saveServiceState(true, c));
        markRunning(true);
        MainActivity activity = launch();
        view(activity, R.id.btn_stop).performClick();
        // The stop click records a stopService for MyService and saves false to the store.
        assertEquals(MyService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        Await.until(() -> !Await.first(repository.getServiceStateFlow()));
    }

    @Test
    public void firstUpdateCorrectsAStoredStateThatDisagrees() {
        Await.run((scope, c) -> repository.saveServiceState(true, c));
        // The store says running but the service list is empty, so the first update rewrites the
        // state to false and shows the start button.
        markRunning(false);
        MainActivity activity = launch();
        Await.until(() -> !Await.first(repository.getServiceStateFlow()));
        Await.until(() -> view(activity, R.id.btn_start).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(activity, R.id.btn_stop).getVisibility());
    }

    @Test
    public void eachSheetExpandsOnlyWhenNeitherIs() {
        MainActivity activity = launch();
        view(activity, R.id.btn_rate).performClick();
        Await.until(() -> activity.rateMeBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // The about click is ignored while the rate sheet is expanded; textView17 then collapses
        // the rate sheet.
        view(activity, R.id.btn_about).performClick();
        Await.until(() -> activity.rateMeBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertNotEquals(BottomSheetBehavior.STATE_EXPANDED, activity.aboutBottomSheet.getState());
        view(activity, R.id.textView17).performClick();
        Await.until(() -> activity.rateMeBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Test
    public void linksAndSettingsOpenTheirScreens() {
        MainActivity activity = launch();
        // The two links fire ACTION_VIEW intents with their addresses, and the settings button
        // starts SettingsActivity by component.
        view(activity, R.id.privacy_policy_text).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy-policy.example/blink-privacy-policy.html", privacy.getDataString());
        view(activity, R.id.textView16).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.velrovo.blink", shadowOf(activity).getNextStartedActivity().getDataString());
        view(activity, R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
