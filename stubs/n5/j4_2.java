package n5;

/**
 * Stand-in for the Play services one-method call interface that SystemUtils.callWithClearedIdentity
 * runs (no registry here serves the library it comes from): a call that yields a value.
 */
public interface j4_2<V> {
    V zza();
}
