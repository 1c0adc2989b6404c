package util;

/**
 * Stand-in for the Play services one-method call interface that SystemUtils.callWithClearedIdentity
 * runs (no registry here serves the library it comes from): a call that yields a value.
 */
public interface ValueCall<V> {
    V call();
}
