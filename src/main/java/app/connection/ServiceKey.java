/*
 * A value type: two keys match when their package names are equal, null included, so a record
 * stored under one key is found with any other key built from the same name. A null name hashes to
 * 0 and prints as "null".
 */
package app.connection;

import java.util.Objects;

/**
 * Identifies a bound service by its package; records are kept under it.
 */
public final class ServiceKey {
    public final String packageName;

    public ServiceKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceKey && Objects.equals(packageName, ((ServiceKey) other).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }

    @Override
    public String toString() {
        return String.valueOf(packageName);
    }
}
