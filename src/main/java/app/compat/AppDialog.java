/*
 * Dialog that routes content views, view lookup, titles, menu invalidation and lifecycle callbacks
 * to a DialogDelegate, which is created on first use and kept in delegate. The constructor
 * resolves theme 0 to the context's dialogTheme attribute for both the platform dialog and the
 * delegate, then calls the delegate's onCreate with no saved state.
 */
package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.KeyEventDispatcher;

import com.velrovo.blink.R;

public class AppDialog extends Dialog implements DialogHost {

    /**
     * Null until getDelegate first runs, so always read it through that method.
     */
    public DialogDelegate delegate;

    public final KeyEventDispatcher.Component keyListener = new KeyEventDispatcher.Component() {
        @Override
        public boolean superDispatchKeyEvent(KeyEvent event) {
            return AppDialog.this.superDispatchKeyEvent(event);
        }
    };

    public AppDialog(Context context, int themeResId) {
        // The super call needs the resolved theme before any instance code can run, so the
        // resolution lives in a static helper.
        super(context, resolveThemeResId(context, themeResId));

        DialogDelegate delegate = getDelegate();
        // Repeats resolveThemeResId so the delegate gets the same theme as the platform dialog; 0
        // becomes the dialogTheme resource id.
        if (themeResId == 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, value, true);
            themeResId = value.resourceId;
        }

        delegate.setTheme(themeResId);
        // The delegate's onCreate runs here with null state and runs again from onCreate with the
        // saved state.
        delegate.onCreate(null);
    }

    // Theme 0 means: use the theme's dialogTheme attribute
    private static int resolveThemeResId(Context context, int resId) {
        if (resId == 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, value, true);
            return value.resourceId;
        }
        return resId;
    }

    public DialogDelegate getDelegate() {
        if (delegate == null) {
            delegate = new DialogDelegateImpl(getContext(), getWindow(), this, this);
        }
        return delegate;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public void onModeStarted(ActionMode mode) {
    }

    @Override
    public void dismiss() {
        // The platform dismiss runs first, and only then is the delegate told.
        super.dismiss();
        getDelegate().onDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys go through KeyEventDispatcher. keyListener falls back to the plain Dialog dispatch.
        return KeyEventDispatcher.dispatchKeyEvent(keyListener, getWindow().getDecorView(), this, event);
    }

    @Override
    public void onModeFinished(ActionMode mode) {
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Views set through setContentView live under the delegate, so lookup goes through it as
        // well.
        return getDelegate().findViewById(id);
    }

    @Override
    public ActionMode onWindowStartingMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onPreCreate must come before the platform onCreate, and the delegate's onCreate after
        // it.
        getDelegate().onPreCreate();
        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(int layoutResId) {
        getDelegate().setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layout) {
        getDelegate().setContentView(view, layout);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The delegate takes text, so the resource id is turned into a string first.
        getDelegate().setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    public boolean superDispatchKeyEvent(KeyEvent event) {
        // This bypasses KeyEventDispatcher so that the fallback does not re-enter it.
        return super.dispatchKeyEvent(event);
    }
}
