/*
 * Receives the delay picked in MinutePickerDialog and compares it with the activity's
 * savedInterval, which SettingsValueObserver fills from the stored interval. It always updates the
 * view model's durationChanged flag. A pick equal to savedInterval goes straight to setDuration,
 * and a different one goes to durationMillis and the duration LiveData.
 */
package app.settings;

import com.velrovo.blink.ui.SettingsActivity;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.IntervalChangeListener;
import app.settings2.SettingsViewModel;

import app.util.NullChecks;

public final class SettingsIntervalListener implements IntervalChangeListener {
    public final SettingsActivity activity;

    public SettingsIntervalListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // app.callbacks.IntervalChangeListener
    public void onIntervalChanged(long interval) {
        SettingsViewModel settingsViewModel = this.activity.settingsViewModel;
        if (settingsViewModel == null) {
            NullChecks.throwUninitialized("settingsViewModel");
            throw null;
        }
        // durationChanged is true exactly when the pick differs from savedInterval.
        ((MutableLiveData<Boolean>) settingsViewModel.getDurationChanged()).setValue(Boolean.valueOf(this.activity.savedInterval != interval));
        SettingsActivity settingsActivity = this.activity;
        // The comparison reads savedInterval again, after durationChanged was posted; a change
        // made by an observer of that flag would be seen here.
        if (settingsActivity.savedInterval == interval) {
            SettingsViewModel settingsViewModel2 = settingsActivity.settingsViewModel;
            if (settingsViewModel2 != null) {
                settingsViewModel2.setDuration(interval);
                return;
            } else {
                NullChecks.throwUninitialized("settingsViewModel");
                throw null;
            }
        }
        SettingsViewModel settingsViewModel3 = settingsActivity.settingsViewModel;
        if (settingsViewModel3 == null) {
            NullChecks.throwUninitialized("settingsViewModel");
            throw null;
        }
        // A differing pick is only staged, in both durationMillis and the duration LiveData, until
        // changes are applied.
        settingsViewModel3.setDurationMillis(interval);
        ((MutableLiveData<Long>) settingsViewModel3.duration).setValue(Long.valueOf(interval));
    }
}
