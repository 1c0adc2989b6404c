/*
 * Abstract binding base that holds final references to two MaterialButtons and a NumberPicker. A
 * subclass passes these views in after mapping them from the layout. No binding variable is
 * declared beyond the constant id 0.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DelayPickerBindingBase extends ViewDataBinding {
    public final MaterialButton btnCancelDelay;
    public final MaterialButton btnSelectDelay;
    public final NumberPicker numberPicker;
    public static final int bindingVariableId = 0;

    public DelayPickerBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton btnCancelDelay, MaterialButton btnSelectDelay, NumberPicker numberPicker) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancelDelay = btnCancelDelay;
        this.btnSelectDelay = btnSelectDelay;
        this.numberPicker = numberPicker;
    }
}
