/*
 * A single no-argument callback; SeekBarTouchListener calls it on each touch.
 */
package listener;

/**
 * Told that a value the view model compares against its saved copy may have changed.
 */
public interface ChangeListener {
    void onChanged();
}
