/*
 * Declares the base binding for the rate-me content layout and keeps only its root
 * ConstraintLayout; the two TextViews given to the constructor are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RateMeContentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    public RateMeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, TextView textView16, TextView textView17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
