/*
 * Opens SettingsActivity from MainActivity as a one-argument Kotlin function callback, passing the
 * options bundle from ActivityOptions.makeSceneTransitionAnimation so the switch uses a scene
 * transition. The argument is only null-checked, and Unit is returned as Function1 requires.
 */
package app.home;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

import com.velrovo.blink.MainActivity;
import com.velrovo.blink.ui.SettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.NullChecks;

public final class OpenSettingsAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public OpenSettingsAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object view) {
        NullChecks.checkNotNullParameter(view, "it");
        Intent intent = new Intent(this.activity, SettingsActivity.class);
        Activity mainActivity = this.activity;
        mainActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mainActivity).toBundle());
        return Unit.INSTANCE;
    }
}
