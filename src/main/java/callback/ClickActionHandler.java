/*
 * Each instance carries one fixed id. On click the listener gets that id and the clicked view, and
 * it must tell sources apart by the id alone.
 */
package callback;

import android.view.View;

/**
 * Click listener that reports its fixed source id to the binding, so one callback serves every
 * clickable view of a layout.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickActionHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
