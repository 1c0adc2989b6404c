/*
 * Defines the work a dialog hands to its delegate, from theme and creation through content and
 * view lookup to stop and dismiss. The implementation adds itself to activeDelegates in onCreate
 * and removes itself in onDismiss, so the two calls must come in that order.
 */
package app.compat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

/**
 * Does a dialog's content, view, title and menu work on its window. Live delegates are tracked
 * weakly in activeDelegates.
 */
public abstract class DialogDelegate {
    /**
     * Weak references never keep a delegate alive. ArraySet is not thread-safe, so code that
     * touches the set locks on the set itself.
     */
    public static final ArraySet<WeakReference<DialogDelegate>> activeDelegates = new ArraySet<>();

    public abstract void setTheme(int themeResId);

    public abstract void onPreCreate();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setContentView(int layoutResId);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract <T extends View> T findViewById(int id);

    public abstract void setTitle(CharSequence title);

    public abstract void invalidateOptionsMenu();

    public abstract void onStop();

    public abstract void onDismiss();
}
