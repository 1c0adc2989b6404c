/*
 * Decides what a click on the start control does, based on two bottom sheets, the Android version
 * and overlay permission. If the about or rate-me sheet is expanded, both are collapsed and
 * nothing starts. Otherwise, with overlay drawing allowed, it marks the view model as running,
 * puts gravity, size, delay and animation extras on the activity's serviceIntent, and starts the
 * service. Without that permission, it shows a permission dialog instead. Any path that reads an
 * unset activity field throws through NullChecks.throwUninitialized.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.settings2.MainViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrovo.blink.MainActivity;
import com.velrovo.blink.R;

/**
 * Click handler for the start control. invoke takes the clicked View and either returns
 * Unit.INSTANCE or throws for an uninitialized field.
 */
public final class StartServiceAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public StartServiceAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object clicked) {
        NullChecks.checkParameterNotNull((View) clicked, "it");
        MainActivity mainActivity = activity;

        BottomSheetBehavior<?> bottomSheetBehavior = mainActivity.aboutBottomSheet;
        if (bottomSheetBehavior == null) {
            NullChecks.throwUninitialized("aboutBottomSheet");
            throw null;
        }

        // The start logic runs only when neither sheet is expanded. For example, with the about
        // sheet collapsed but the rate-me sheet expanded, control jumps to the collapse step
        // below.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior<?> rateMeBehavior = mainActivity.rateMeBottomSheet;
            if (rateMeBehavior == null) {
                NullChecks.throwUninitialized("rateMeBottomSheet");
                throw null;
            }

            if (rateMeBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                // Settings.canDrawOverlays exists only from API 23 (M). The short-circuit keeps
                // older versions from calling it and treats them as allowed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
                    MainViewModel mainViewModel = mainActivity.mainViewModel;
                    if (mainViewModel == null) {
                        NullChecks.throwUninitialized("mainViewModel");
                        throw null;
                    }
                    mainViewModel.setServiceRunning(true);

                    mainActivity = activity;
                    // A null animationIndex counts as 0, so animationFor(0) supplies the resource
                    // passed as CUSTOM_ANIM.
                    int animationRes = mainActivity.animationFor(mainActivity.animationIndex == null ? 0 : mainActivity.animationIndex);

                    // Every extra is written through the same serviceIntent field. Each null
                    // re-check leaves missingField as "serviceIntent" for the error below.
                    Intent service = mainActivity.serviceIntent;
                    String missingField = "serviceIntent";
                    if (service != null) {
                        service.putExtra("CUSTOM_GRAVITY", mainActivity.customGravity);

                        Intent service2 = mainActivity.serviceIntent;
                        if (service2 != null) {
                            service2.putExtra("CUSTOM_SIZE", mainActivity.customSize);

                            Intent service3 = mainActivity.serviceIntent;
                            if (service3 != null) {
                                service3.putExtra("CUSTOM_DELAY", mainActivity.customDelay);

                                service = mainActivity.serviceIntent;
                                if (service != null) {
                                    service.putExtra("CUSTOM_ANIM", animationRes);
                                    // startForegroundService exists only from API 26 (O), so older
                                    // versions use startService.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        Intent startIntent = mainActivity.serviceIntent;
                                        if (startIntent != null) {
                                            mainActivity.startForegroundService(startIntent);
                                            return Unit.INSTANCE;
                                        }
                                    } else {
                                        service = mainActivity.serviceIntent;
                                        if (service != null) {
                                            mainActivity.startService(service);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    missingField = "serviceIntent";
                                }
                            }
                        }
                    }
                    // Reached only when serviceIntent was null at one of its reads.
                    NullChecks.throwUninitialized(missingField);
                    throw null;
                }
                // Overlay permission missing: ask the user for it first
                final MainActivity mainActivity1 = activity;

                // No parent is passed, so the layout is inflated detached and then set as the
                // dialog's view.
                View view = LayoutInflater.from(mainActivity1).inflate(R.layout.permission_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(mainActivity1).setView(view).show();

                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background drops the dialog's default background, so
                    // only the inflated layout shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                Button permissionButton = view.findViewById(R.id.permission_btn);
                permissionButton.setOnClickListener(new OverlayPermissionClickListener(dialog, mainActivity1));

                return Unit.INSTANCE;
            }
        }

        // A bottom sheet is open: collapse both sheets instead of starting
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // rateMeBottomSheet is read again here. It can be null only on the path where the about
        // sheet was expanded, because the other path already checked it.
        BottomSheetBehavior<ConstraintLayout> behavior = activity.rateMeBottomSheet;
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return Unit.INSTANCE;
        }

        NullChecks.throwUninitialized("rateMeBottomSheet");
        throw null;
    }
}
