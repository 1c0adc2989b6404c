/*
 * Concrete binding for the rate-me layout. It maps the view tree into three slots, passes them to
 * RateMeContentBinding, and tracks a single dirty word, with no variables or observable fields to
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrovo.blink.R;

public class RateMeLayoutBinding extends RateMeContentBinding  {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() returns true until
     * executeBindings() sets it to zero.
     */
    public long dirtyFlags = -1;


    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; these two ids fill slots 1 and 2, which the
        // constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView16, 1);
        sViewsWithIds.put(R.id.textView17, 2);
    }
    public RateMeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


    private RateMeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has nothing to
        // report, returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]
              , (TextView) bindings[2]
              );
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {

            // Any nonzero value marks a rebind as due; executeBindings only clears it, since no
            // view is updated here.
            dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
}
