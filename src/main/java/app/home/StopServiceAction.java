package app.home;

import android.content.Intent;

import app.util.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.settings2.MainViewModel;

import com.velrovo.blink.MainActivity;

/**
 * Click handler for the stop control. It always returns Unit.INSTANCE or throws.
 */
public final class StopServiceAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public StopServiceAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        NullChecks.checkParameterNotNull(view, "it");

        MainViewModel mainViewModel = activity.mainViewModel;
        // missingField names the field found null, so the thrown error reports the right property.
        String missingField = "mainViewModel";
        if (mainViewModel != null) {
            // The running flag is cleared before stopService and stays cleared even if
            // serviceIntent is null.
            mainViewModel.setServiceRunning(false);
            Intent service = activity.serviceIntent;
            if (service != null) {
                activity.stopService(service);
                return Unit.INSTANCE;
            }

            missingField = "serviceIntent";
        }

        NullChecks.throwUninitialized(missingField);
        throw null;
    }
}
