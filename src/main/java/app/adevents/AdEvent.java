package app.adevents;

/**
 * An event that an ad reports.
 */
public interface AdEvent {
}
