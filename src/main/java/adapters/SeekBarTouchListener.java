/*
 * Shows the preview and asks for a size recheck on every touch event the bar gets, not only the
 * first press, so during a drag both happen again for each move.
 */
package adapters;

import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import listener.ChangeListener;

/**
 * Touching the size bar brings the preview back and has the view model recheck the size. The
 * event is not consumed, so the bar still moves.
 */
public final class SeekBarTouchListener implements View.OnTouchListener {
    public final LottieAnimationView animationView;
    public final ChangeListener changeListener;

    public SeekBarTouchListener(LottieAnimationView animationView, ChangeListener changeListener) {
        this.animationView = animationView;
        this.changeListener = changeListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        animationView.setVisibility(View.VISIBLE);
        // A null listener is allowed; the touch then only makes the preview visible.
        if (changeListener != null) {
            changeListener.onChanged();
        }
        return false;
    }
}
