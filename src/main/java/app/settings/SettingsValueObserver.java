/*
 * One Observer class for six settings-screen LiveData sources, chosen by kind. Kind 0 loads a
 * position name into the view model's per-position flags and its corner fields. Kinds 1 to 3 copy
 * a duration, a saved interval and the service-running state into SettingsActivity fields that
 * other handlers read. Kind 4 and the default only call refreshDirtyState. Kinds 0 and 2 honour a
 * one-shot skip flag on the activity, and each value is cast to the type its kind expects, so
 * pairing a kind with the wrong source throws ClassCastException.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velrovo.blink.ui.SettingsActivity;

import app.settings2.SettingsViewModel;

import app.util.NullChecks;

public final class SettingsValueObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 to 4 have their own cases and any other value takes the
     * default.
     */
    public final int kind;
    public final SettingsActivity activity;

    public SettingsValueObserver(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                String position = (String) value;
                NullChecks.checkParameter(settingsActivity, "this$0");
                // A set flag drops this one update and is cleared. Neither the flags nor corner
                // change, and the next update goes through.
                if (settingsActivity.skipPositionUpdate) {
                    settingsActivity.skipPositionUpdate = false;
                    return;
                }
                // From here the view model is required; a null one ends in throwUninitialized
                // before any field is written.
                SettingsViewModel settingsViewModel = settingsActivity.settingsViewModel;
                if (settingsViewModel == null) {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
                NullChecks.checkValue(position, "it");
                // The hash only narrows the candidates; equals decides. A string that is not one
                // of the ten names sets no flag and leaves savedCorner unchanged.
                switch (position.hashCode()) {
                    case -1884956477:
                        // Example: "RANDOM" reaches this case, passes equals, sets the random flag
                        // and then records itself as savedCorner.
                        if (position.equals("RANDOM")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.random).setValue(Boolean.TRUE);
                            // savedCorner is updated only for a recognised name, after its
                            // flag is set.
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case -769025646:
                        if (position.equals("CENTER_RIGHT")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.centerRight).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case -475662734:
                        if (position.equals("TOP_RIGHT")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.topRight).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case -440631887:
                        if (position.equals("CENTER_LEFT")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.centerLeft).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case -154073903:
                        if (position.equals("TOP_LEFT")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.topLeft).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case -129238807:
                        if (position.equals("BOTTOM_CENTER")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.bottomCenter).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case 1533816552:
                        if (position.equals("BOTTOM_RIGHT")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.bottomRight).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case 1573315995:
                        if (position.equals("BOTTOM_LEFT")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.bottomLeft).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case 1984282709:
                        if (position.equals("CENTER")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.center).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                    case 2001412767:
                        if (position.equals("TOP_CENTER")) {
                            ((MutableLiveData<Boolean>) settingsViewModel.topCenter).setValue(Boolean.TRUE);
                            settingsViewModel.setSavedCorner(position);
                            break;
                        }
                        break;
                }
                // corner is written even when no name matched. After an unknown string, corner
                // holds that string while savedCorner keeps its earlier value.
                SettingsViewModel settingsViewModel2 = settingsActivity.settingsViewModel;
                if (settingsViewModel2 != null) {
                    // corner is set for every string that gets past the skip, even an
                    // unrecognised one.
                    settingsViewModel2.corner = position;
                    return;
                } else {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                // Kind 1 has no skip flag: every duration update is copied into currentInterval.
                Long duration = (Long) value;
                NullChecks.checkParameter(settingsActivity2, "this$0");
                NullChecks.checkValue(duration, "it");
                settingsActivity2.currentInterval = duration.longValue();
                return;
            case 2:
                SettingsActivity settingsActivity3 = this.activity;
                Long interval = (Long) value;
                NullChecks.checkParameter(settingsActivity3, "this$0");
                // While skipIntervalUpdate is set, the value goes neither to savedInterval nor to
                // setDuration; only the flag is cleared.
                if (!settingsActivity3.skipIntervalUpdate) {
                    NullChecks.checkValue(interval, "it");
                    // savedInterval is the baseline that SettingsIntervalListener compares each
                    // new pick against.
                    settingsActivity3.savedInterval = interval.longValue();
                    SettingsViewModel settingsViewModel3 = settingsActivity3.settingsViewModel;
                    if (settingsViewModel3 != null) {
                        settingsViewModel3.setDuration(interval);
                        return;
                    } else {
                        NullChecks.throwUninitialized("settingsViewModel");
                        throw null;
                    }
                }
                settingsActivity3.skipIntervalUpdate = false;
                return;
            case 3:
                SettingsActivity settingsActivity4 = this.activity;
                Boolean running = (Boolean) value;
                NullChecks.checkParameter(settingsActivity4, "this$0");
                NullChecks.checkValue(running, "it");
                // ApplyChangesClickHandler reads this flag to decide whether applying changes also
                // stops the service and closes the screen.
                settingsActivity4.serviceRunning = running.booleanValue();
                return;
            case 4:
                SettingsActivity settingsActivity5 = this.activity;
                // The value is ignored; any emission makes refreshDirtyState recompute.
                Boolean sizeChanged = (Boolean) value;
                NullChecks.checkParameter(settingsActivity5, "this$0");
                SettingsViewModel settingsViewModel4 = settingsActivity5.settingsViewModel;
                if (settingsViewModel4 != null) {
                    settingsViewModel4.refreshDirtyState();
                    return;
                } else {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
            default:
                SettingsActivity settingsActivity6 = this.activity;
                // Every kind above 4, and any negative one, lands here and behaves exactly like
                // kind 4.
                Boolean durationChanged = (Boolean) value;
                NullChecks.checkParameter(settingsActivity6, "this$0");
                SettingsViewModel settingsViewModel5 = settingsActivity6.settingsViewModel;
                if (settingsViewModel5 != null) {
                    settingsViewModel5.refreshDirtyState();
                    return;
                } else {
                    NullChecks.throwUninitialized("settingsViewModel");
                    throw null;
                }
        }
    }
}
