/*
 * The callback the owning dialog implements. It is told when a contextual mode starts or ends, and
 * it may create the mode for a given callback.
 */
package app.compat;

import androidx.appcompat.view.ActionMode;

/**
 * What a DialogDelegate reports contextual modes to: the dialog that owns it.
 */
public interface DialogHost {
    void onModeStarted(ActionMode mode);

    void onModeFinished(ActionMode mode);

    ActionMode onWindowStartingMode(ActionMode.Callback callback);
}
