/*
 * Shows owner.modePopup across the top of owner.modeView, then reveals the view either by fading
 * alpha from 0 to 1 or at once, depending on owner.shouldAnimateModeView. While a fade runs, its
 * animator is kept in owner.fadeAnimation, and the listener clears that field when the fade ends.
 */
package app.compat;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupShowRunnable implements Runnable {
    public final DialogDelegateImpl owner;

    public PopupShowRunnable(DialogDelegateImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.modePopup.showAtLocation(owner.modeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        owner.endFadeAnimation();

        if (owner.shouldAnimateModeView()) {
            // Starting at alpha 0 lets animator.alpha(1) fade the view in.
            owner.modeView.setAlpha(0.0F);

            ViewPropertyAnimatorCompat animator = ViewCompat.animate(owner.modeView);
            animator.alpha(1.0F);
            owner.fadeAnimation = animator;
            ViewPropertyAnimatorListenerAdapter listener = new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    owner.modeView.setAlpha(1.0F);

                    owner.fadeAnimation.setListener(null);
                    owner.fadeAnimation = null;
                }

                @Override
                public void onAnimationStart(View view) {
                    owner.modeView.setVisibility(View.VISIBLE);
                }
            };
            // Only attach the listener while owner.modeView is not null
            if (owner.modeView != null) {
                animator.setListener(listener);
            }
        } else {
            // Without animation, the view becomes fully opaque and visible straight away.
            owner.modeView.setAlpha(1.0F);
            owner.modeView.setVisibility(View.VISIBLE);
        }
    }
}
