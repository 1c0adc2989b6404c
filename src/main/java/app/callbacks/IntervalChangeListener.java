/*
 * A single callback; the implementer gets the confirmed delay as a long.
 */
package app.callbacks;

/**
 * Receives the delay, in milliseconds, that the picker dialog confirmed.
 */
public interface IntervalChangeListener {
    void onIntervalChanged(long interval);
}
