/*
 * Works directly on the Window it was given. Each content call looks up the window's
 * android.R.id.content frame, lookups search the window's views, and title and menu calls also go
 * to the window. The delegate joins the shared activeDelegates set in onCreate and leaves it in
 * onDismiss, both under the set's lock.
 */
package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.WeakReference;

/**
 * The DialogDelegate of AppDialog: content goes into the window's content frame, views are found
 * in the window, and the contextual mode's popup and view are held for the popup runnables.
 */
public class DialogDelegateImpl extends DialogDelegate {
    public final Context context;
    public final Window window;
    public int themeResId;
    public CharSequence title;
    public PopupWindow modePopup;
    public View modeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    /**
     * Made once so that onCreate and onDismiss add and remove the same object. WeakReference keeps
     * identity equals, so a fresh reference would never match in remove.
     */
    private final WeakReference<DialogDelegate> reference = new WeakReference<>(this);

    public DialogDelegateImpl(Context context, Window window, Dialog dialog, DialogHost host) {
        this.context = context;
        this.window = window;
    }

    /**
     * Looked up on every call rather than cached. getDecorView installs the decor on first use, so
     * the frame exists by the time this returns.
     */
    private ViewGroup contentParent() {
        return window.getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public void setTheme(int themeResId) {
        this.themeResId = themeResId;
    }

    // Installs the window's decor before Dialog.onCreate, so the content frame exists.
    @Override
    public void onPreCreate() {
        contentParent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        synchronized (activeDelegates) {
            activeDelegates.add(reference);
        }
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // Adds next to the existing content; unlike the setContentView variants, nothing is
        // cleared first.
        contentParent().addView(view, params);
    }

    @Override
    public void setContentView(int layoutResId) {
        ViewGroup parent = contentParent();
        // Clears the old content first. Inflating with the parent as root attaches the new views
        // to it directly.
        parent.removeAllViews();
        LayoutInflater.from(context).inflate(layoutResId, parent);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup parent = contentParent();
        parent.removeAllViews();
        parent.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ViewGroup parent = contentParent();
        parent.removeAllViews();
        parent.addView(view, params);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Searches the whole window, decor included, and returns null when no view has the id.
        return window.findViewById(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        window.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        window.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void onStop() {
        // Stops a running fade so it does not keep going after the dialog stops.
        endFadeAnimation();
    }

    @Override
    public void onDismiss() {
        synchronized (activeDelegates) {
            activeDelegates.remove(reference);
        }
    }

    public void endFadeAnimation() {
        // Null until something assigns fadeAnimation, so stopping before any fade does nothing.
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }

    // The mode view fades in only once the window has been laid out.
    public boolean shouldAnimateModeView() {
        return ViewCompat.isLaidOut(window.getDecorView());
    }
}
