/*
 * Listens to the fade-in of owner.modeView. At start it shows the view, sends an accessibility
 * window-state event and asks a View parent to reapply insets. At end it fixes alpha at 1 and
 * clears owner.fadeAnimation.
 */
package app.compat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupAnimatorListener extends ViewPropertyAnimatorListenerAdapter {

    public final DialogDelegateImpl owner;

    public PopupAnimatorListener(DialogDelegateImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        owner.modeView.setAlpha(1.0F);

        // Detaching the listener before clearing the field leaves the finished animator without a
        // listener, and a null fadeAnimation means no fade is tracked.
        owner.fadeAnimation.setListener(null);
        owner.fadeAnimation = null;
    }

    @Override
    public void onAnimationStart(View view) {
        owner.modeView.setVisibility(View.VISIBLE);
        owner.modeView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

        if (owner.modeView.getParent() instanceof View) {
            View parent = (View) owner.modeView.getParent();
            parent.requestApplyInsets();
        }
    }
}
