/*
 * Shares one click listener among three screens, and the constructor used decides both the kind
 * and the type that target is cast back to. A MainActivity target collapses the rate-me bottom
 * sheet, a SettingsActivity target opens the minute picker dialog, and a MinutePickerDialog target
 * closes that dialog.
 */
package app.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrovo.blink.MainActivity;
import com.velrovo.blink.ui.SettingsActivity;

import app.settings.SettingsIntervalListener;
import app.settings.MinutePickerDialog;

import app.util.NullChecks;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 for MainActivity, 1 for SettingsActivity, 2 for
     * MinutePickerDialog. onClick relies on it matching the type of target.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ClickDispatcher(SettingsActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ClickDispatcher(MinutePickerDialog dialog) {
        this.kind = 2;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = activity.rateMeBottomSheet;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                } else {
                    // A null rateMeBottomSheet is treated as an uninitialized property and raises
                    // an exception rather than being ignored.
                    NullChecks.throwUninitializedPropertyAccessException("rateMeBottomSheet");
                    throw null;
                }
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The dialog receives the activity's currentInterval and reports changes back to
                // the activity through SettingsIntervalListener.
                DialogFragment minutePickerDialog = new MinutePickerDialog(activity, activity.currentInterval, new SettingsIntervalListener(activity));
                // The fragment manager registers the dialog under the TIME_DELAY_PICKER tag.
                minutePickerDialog.show(activity.getSupportFragmentManager(), "TIME_DELAY_PICKER");
                return;
            }
            default: {
                // Kind 2 closes the picker without reporting a value.
                DialogFragment dialog = (MinutePickerDialog) this.target;
                NullChecks.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
