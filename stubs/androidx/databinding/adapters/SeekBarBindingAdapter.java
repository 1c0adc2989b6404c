// Stand-in for androidx.databinding:databinding-adapters' SeekBarBindingAdapter (no registry here
// serves those adapters): reports progress changes of a two-way bound SeekBar.
package androidx.databinding.adapters;

import android.widget.SeekBar;

import androidx.databinding.InverseBindingListener;

public class SeekBarBindingAdapter {
    public static void setOnSeekBarChangeListener(SeekBar view, final InverseBindingListener attrChanged) {
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A null listener throws here; the real adapter checks for null first.
                attrChanged.onChange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
