/*
 * Handles a click on the settings screen's apply control, written as a one-argument Kotlin
 * function. It always saves the pending settings through the view model's saveData. What follows
 * depends on the activity's serviceRunning flag, which SettingsValueObserver keeps up to date.
 * With the service running it also launches SaveServiceStateJob on the view model's scope, stops
 * the service, shows the restart notice and closes the screen. Otherwise it only shows the
 * changes-applied notice.
 */
package app.settings;

import android.content.Intent;
import android.widget.Toast;

import com.velrovo.blink.R;
import com.velrovo.blink.services.MyService;
import com.velrovo.blink.ui.SettingsActivity;

import app.settings2.SaveServiceStateJob;
import app.settings2.SettingsViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.NullChecks;

import androidx.lifecycle.ViewModelKt;

public final class ApplyChangesClickHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public ApplyChangesClickHandler(SettingsActivity settingsActivity) {
        // super(1) declares the lambda's arity: invoke takes exactly one argument, the clicked
        // view.
        super(1);
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object view) {
        // The view is only null-checked; nothing else in the method reads it.
        NullChecks.checkParameter(view, "it");
        if (this.activity.serviceRunning) {
            SettingsViewModel settingsViewModel = this.activity.settingsViewModel;
            if (settingsViewModel == null) {
                NullChecks.throwUninitialized("settingsViewModel");
                // Whatever throwUninitialized does, this throw makes sure the branch never goes on
                // with a null view model.
                throw null;
            }
            settingsViewModel.saveData();
            // launch returns at once and the job runs on an IO thread within the view model's
            // scope, so stopService and finish below do not wait for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SaveServiceStateJob(settingsViewModel, false).invoke(continuation));
            // The stop comes after saveData, so the settings are written before the service goes
            // down.
            this.activity.stopService(new Intent(this.activity, MyService.class));
            SettingsActivity settingsActivity = this.activity;
            Toast.makeText(settingsActivity, settingsActivity.getString(R.string.restart_service_changes), Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else {
            SettingsViewModel settingsViewModel2 = this.activity.settingsViewModel;
            if (settingsViewModel2 == null) {
                NullChecks.throwUninitialized("settingsViewModel");
                throw null;
            }
            settingsViewModel2.saveData();
            SettingsActivity settingsActivity2 = this.activity;
            Toast.makeText(settingsActivity2, settingsActivity2.getString(R.string.changes_applied), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
