/*
 * Two static setters that only flip a view's selected state. With a selector background, true
 * draws the state_selected variant and false draws the default.
 */
package adapters;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Marks the chosen position label and style icon; their selector backgrounds show the state.
 */
public final class ViewBindingAdapters {
    public static void setTextSelected(TextView view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setImageSelected(ImageView view, boolean selected) {
        view.setSelected(selected);
    }
}
