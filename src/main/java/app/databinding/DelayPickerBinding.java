/*
 * Binds a layout that has a NumberPicker and two MaterialButtons but no binding expressions. The
 * public constructor finds the views by id, and the private one hands them to the base class and
 * tags the root view with this binding. Dirty tracking is a single flag: invalidateAll raises it
 * and schedules a rebind, and executeBindings only clears it, because no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrovo.blink.R;

public class DelayPickerBinding extends DelayPickerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public DelayPickerBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of four entries. Index 0 is the root ConstraintLayout, and
        // sViewsWithIds puts the picker at 1 and the two buttons at 2 and 3, which are the indices
        // the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DelayPickerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (MaterialButton) views[2], (MaterialButton) views[3], (NumberPicker) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 observed fields, so no change report is ever accepted
        // and none triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_picker, 1);
        sViewsWithIds.put(R.id.btn_cancel_delay, 2);
        sViewsWithIds.put(R.id.btn_select_delay, 3);
    }
}
