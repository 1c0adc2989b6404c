/*
 * Declares the base binding for the main layout, holding the bindings of two included layouts and
 * the main content view that a concrete subclass hands in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final RateMeContentBinding rateMeBinding;
    public final View mainContent;

    public final TimerLabelsBinding aboutBinding;



    /**
     * Both child bindings are final, so they are fixed once the subclass constructor passes them
     * in.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RateMeContentBinding rateMeBinding,
                             View mainContent,
                             TimerLabelsBinding aboutBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateMeBinding = rateMeBinding;
        this.mainContent = mainContent;
        this.aboutBinding = aboutBinding;
    }
}
