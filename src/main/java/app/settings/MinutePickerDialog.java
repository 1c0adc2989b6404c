/*
 * Dialog fragment that lets the user pick a delay from 5 seconds to 5 minutes on a NumberPicker
 * and hands the choice to an IntervalChangeListener. The constructor turns a delay in milliseconds
 * into a picker value in 5..64. From then on selectedIndex follows the wheel through
 * MinutePickerListener. It is written to the instance-state bundle and read back in onCreate, so a
 * recreated dialog reopens at the same entry. The view binding exists only between onCreateView
 * and onDestroyView, and the select and cancel buttons get handlers built around this dialog.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.velrovo.blink.R;
import com.velrovo.blink.ui.SettingsActivity;

import app.callbacks.IntervalChangeListener;
import app.databinding.DelayPickerBindingBase;
import app.home.ClickDispatcher;
import app.home.LinkClickListener;

import app.util.NullChecks;

public final class MinutePickerDialog extends DialogFragment {
    public static final int NO_STATE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; the setup code checks it is non-null
     * before each use.
     */
    public DelayPickerBindingBase binding;
    /**
     * Source of the label strings in onViewCreated; the no-argument constructor leaves it null
     * until onAttach fills it.
     */
    public Context context;
    public IntervalChangeListener listener;
    /**
     * Picker value the wheel starts at, always in 5..64; selectedIndex starts equal to it and then
     * tracks the wheel.
     */
    public int initialIndex;
    public int selectedIndex;

    public MinutePickerDialog(Context context, long delay, IntervalChangeListener intervalChangeListener) {
        this.context = context;
        this.listener = intervalChangeListener;
        // Every delay the mapping recognises, at most 300000 ms, fits in an int.
        int millis = (int) delay;
        // Picker values 5..59 are seconds, 60..64 stand for 1..5 minutes.
        this.initialIndex = 5000 <= millis && millis <= 59000 ? millis / 1000 : millis != 60000 ? millis != 120000 ? millis != 180000 ? millis != 240000 ? millis != 300000 ? 5 : 64 : 63 : 62 : 61 : 60;
        this.selectedIndex = this.initialIndex;
    }

    /**
     * The fragment manager recreates a shown dialog through this constructor after a configuration
     * change or a process restore; onAttach and onCreate then bring back the rest.
     */
    public MinutePickerDialog() {
        // Delay 0 maps to index 5 until onCreate replaces it from a saved bundle.
        this(null, 0L, null);
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a recreated dialog has no listener: it reports to the settings screen it is shown
        // on.
        if (this.listener == null) {
            this.context = context;
            // The cast requires the host to be a SettingsActivity; any other host throws
            // ClassCastException here.
            this.listener = new SettingsIntervalListener((SettingsActivity) context);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated dialog opens at the value the user had scrolled to.
        if (bundle != null) {
            // onSaveInstanceState always writes this key, and selectedIndex only ever holds picker
            // values, so the restored value lies in 5..64.
            this.initialIndex = bundle.getInt("selectedIndex");
            this.selectedIndex = this.initialIndex;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("selectedIndex", this.selectedIndex);
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent, because the fragment adds the returned root
        // view itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_number_picker, viewGroup, false);
        DelayPickerBindingBase delayPickerBindingBase = this.binding;
        NullChecks.checkNotNull(delayPickerBindingBase);
        View view = delayPickerBindingBase.getRoot();
        NullChecks.checkValue(view, "binding.root");
        return view;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field drops the reference to the destroyed views; the next onCreateView
        // inflates fresh ones.
        this.binding = null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // When a dialog window exists, its background is made transparent, so
                // only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // context is the one given to the constructor or, for a recreated dialog, the activity
        // stored in onAttach.
        String minute = this.context.getString(R.string.minute);
        NullChecks.checkValue(minute, "contxt.getString(R.string.minute)");
        String minutes = this.context.getString(R.string.minutes);
        NullChecks.checkValue(minutes, "contxt.getString(R.string.minutes)");
        // 60 labels, one per picker value from 5 to 64. Index 0 is "05 s" for value 5, index 54 is
        // "59 s" for value 59, and the last five are the minute entries: 1 takes the singular
        // string, 2 to 5 the plural.
        String[] labels = {"05 s", "06 s", "07 s", "08 s", "09 s", "10 s", "11 s", "12 s", "13 s", "14 s", "15 s", "16 s", "17 s", "18 s", "19 s", "20 s", "21 s", "22 s", "23 s", "24 s", "25 s", "26 s", "27 s", "28 s", "29 s", "30 s", "31 s", "32 s", "33 s", "34 s", "35 s", "36 s", "37 s", "38 s", "39 s", "40 s", "41 s", "42 s", "43 s", "44 s", "45 s", "46 s", "47 s", "48 s", "49 s", "50 s", "51 s", "52 s", "53 s", "54 s", "55 s", "56 s", "57 s", "58 s", "59 s", NullChecks.concat("1 ", minute), NullChecks.concat("2 ", minutes), NullChecks.concat("3 ", minutes), NullChecks.concat("4 ", minutes), NullChecks.concat("5 ", minutes)};
        DelayPickerBindingBase delayPickerBindingBase = this.binding;
        NullChecks.checkNotNull(delayPickerBindingBase);
        NumberPicker numberPicker = delayPickerBindingBase.numberPicker;
        // setDisplayedValues needs at least max − min + 1 = 60 labels, so the range and the array
        // must change together.
        numberPicker.setMinValue(5);
        numberPicker.setMaxValue(64);
        numberPicker.setDisplayedValues(labels);
        // The value is applied after the range and labels, so it lands inside 5..64 with its label
        // shown.
        numberPicker.setValue(this.initialIndex);
        DelayPickerBindingBase delayPickerBindingBase2 = this.binding;
        NullChecks.checkNotNull(delayPickerBindingBase2);
        delayPickerBindingBase2.numberPicker.setOnValueChangedListener(new MinutePickerListener(this));
        DelayPickerBindingBase delayPickerBindingBase3 = this.binding;
        NullChecks.checkNotNull(delayPickerBindingBase3);
        // Each button handler is constructed with this dialog, so it can reach selectedIndex and
        // listener.
        delayPickerBindingBase3.btnSelectDelay.setOnClickListener(new LinkClickListener(this));
        DelayPickerBindingBase delayPickerBindingBase4 = this.binding;
        NullChecks.checkNotNull(delayPickerBindingBase4);
        delayPickerBindingBase4.btnCancelDelay.setOnClickListener(new ClickDispatcher(this));
    }

}
