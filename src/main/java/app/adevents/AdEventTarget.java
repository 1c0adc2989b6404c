package app.adevents;

/**
 * Something ad events can be addressed to.
 */
public interface AdEventTarget {
}
