/*
 * Abstract binding base whose constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding. It then keeps three TextViews and a ConstraintLayout in
 * final fields for subclasses and callers to reach without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds three labels and the root layout of the about sheet.
 */
public abstract class TimerLabelsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ConstraintLayout rootLayout;

    public TimerLabelsBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText, ConstraintLayout rootLayout, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.rootLayout = rootLayout;
    }
}
