/*
 * A single-method sink; the implementer decides where each event goes.
 */
package app.adevents;

/**
 * Takes ad events and hands them on.
 */
public interface AdEventSink {
    void dispatchEvent(AdEvent event);
}
