/*
 * Binds the main activity layout. It maps the inflated view tree into four slots and hands the two
 * included layouts' bindings and the main content view to MainLayoutBinding. After that it acts as
 * a parent that forwards invalidation, pending-state checks and execution to those two child
 * bindings. A single dirtyFlags word, guarded by synchronizing on this, records why a rebind is
 * due; it has no views of its own to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrovo.blink.R;

public class ActivityMainBinding extends MainLayoutBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray mainContentIds;
    static {
        // Four slots: 0 is the root CoordinatorLayout, 1 is the main_content view, and 2 and 3 are
        // the two included layouts attached under the root. The constructor casts slots 2 and 3 to
        // RateMeContentBinding and TimerLabelsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"rate_me_layout", "about_persistent_bottom_sheet"},
                new int[]{2, 3},
                new int[]{R.layout.rate_me_layout, R.layout.about_persistent_bottom_sheet});
    }
    static {
        mainContentIds = new SparseIntArray();
        mainContentIds.put(R.id.main_content, 1);
    }

    public long dirtyFlags = -1;
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, mainContentIds));
    }
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 watches the rate-me binding and field 1 the about binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RateMeContentBinding) bindings[2]
            , (View) bindings[1]
            , (TimerLabelsBinding) bindings[3]
             );
        // bind the included views
        if (this.rateMeBinding != null) {
            setContainedBinding(this.rateMeBinding);
        }

        ((CoordinatorLayout) bindings[0]).setTag(null);

        if (this.aboutBinding != null) {
            setContainedBinding(this.aboutBinding);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {

            // Bit 0x4 marks a full invalidation, while 0x1 and 0x2 come from child changes. After
            // one about change the word is 4 | 2 = 6 until executeBindings clears it.
            dirtyFlags = 4;

        }
        aboutBinding.invalidateAll();
        rateMeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (aboutBinding.hasPendingBindings()) {
            return true;
        }
        if (rateMeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        case 0 :
            // A true result tells the base class the change matters, so a rebind is requested.
            return onChangeRateMeBinding((RateMeContentBinding) variable, variableId);
        case 1 :
            return onChangeAboutBinding((TimerLabelsBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeRateMeBinding(RateMeContentBinding rateMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutBinding(TimerLabelsBinding about, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        aboutBinding.executePendingBindings();
        rateMeBinding.executePendingBindings();

    }
}
