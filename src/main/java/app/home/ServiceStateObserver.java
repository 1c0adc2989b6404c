/*
 * Copies MainActivity's LiveData emissions into activity state, with the variant chosen at
 * construction selecting the branch. Position and delay values are stored as they are in
 * customGravity and customDelay. The enabled flag normally goes straight to updateServiceState.
 * The first emission, though, is compared with whether MyService is running, and a mismatch is
 * written back to the view model instead of being applied.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.velrovo.blink.MainActivity;
import com.velrovo.blink.services.MyService;

import app.settings2.MainViewModel;

import app.util.NullChecks;

/**
 * Kind 0 stores the position, 1 the delay, and any other value handles the service enabled state.
 */
public final class ServiceStateObserver implements Observer {
    /**
     * Variants other than 0 and 1 all handle the enabled flag.
     */
    public final int kind;
    public final MainActivity activity;

    public ServiceStateObserver(MainActivity activity, int variant) {
        this.kind = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                String position = (String) value;
                NullChecks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.customGravity = position;
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                Long delay = (Long) value;
                NullChecks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.customDelay = delay;
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                Boolean enabled = (Boolean) value;
                NullChecks.checkNotNullParameter(mainActivity, "this$0");
                // The flag is cleared on the first pass, so later emissions skip the
                // running-service check.
                boolean firstUpdate = mainActivity.firstServiceStateUpdate;
                NullChecks.checkNotNullExpressionValue(enabled, "it");
                boolean booleanValue = enabled.booleanValue();
                if (firstUpdate) {
                    // On the first update, align the stored state with whether the service actually runs.
                    mainActivity.firstServiceStateUpdate = false;
                    try {
                        boolean serviceRunning = mainActivity.isServiceRunning(MyService.class);
                        // Example: the service is running but the stored value says false, so the
                        // view model is set to true. In the reverse case, false is stored.
                        if (serviceRunning && !booleanValue) {
                            MainViewModel mainViewModel = mainActivity.mainViewModel;
                            if (mainViewModel != null) {
                                mainViewModel.setServiceRunning(true);
                                // This pass returns without calling updateServiceState, so the
                                // view model write is its only effect.
                                return;
                            } else {
                                NullChecks.throwUninitializedPropertyAccessException("mainViewModel");
                                throw null;
                            }
                        }
                        if (booleanValue && !serviceRunning) {
                            MainViewModel mainViewModel = mainActivity.mainViewModel;
                            if (mainViewModel != null) {
                                mainViewModel.setServiceRunning(false);
                                return;
                            } else {
                                NullChecks.throwUninitializedPropertyAccessException("mainViewModel");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        // Falls back to applying the stored state.
                    }
                    // Reached when the stored and actual states agree, or after any exception in
                    // the check.
                    mainActivity.updateServiceState(booleanValue);
                } else {
                    // Later emissions apply the value without comparing it with the running
                    // service.
                    mainActivity.updateServiceState(booleanValue);
                }
                return;
            }
        }
    }
}
