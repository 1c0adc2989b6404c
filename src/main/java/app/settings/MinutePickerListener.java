/*
 * Keeps MinutePickerDialog.selectedIndex equal to the value shown on the NumberPicker wheel, so
 * onSaveInstanceState stores the latest choice.
 */
package app.settings;

import android.widget.NumberPicker;

import app.util.NullChecks;

public final class MinutePickerListener implements NumberPicker.OnValueChangeListener {
    public final MinutePickerDialog dialog;

    public MinutePickerListener(MinutePickerDialog minutePickerDialog) {
        this.dialog = minutePickerDialog;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        MinutePickerDialog minutePickerDialog = this.dialog;
        NullChecks.checkParameter(minutePickerDialog, "this$0");
        // newVal is the picker value in 5..64, not a position in the label array.
        minutePickerDialog.selectedIndex = newVal;
    }
}
