/*
 * A single method whose result is typed only as Object.
 */
package app.content;

/**
 * Loads a map of values.
 */
public interface ValueLoader {
    Object loadMap();
}
