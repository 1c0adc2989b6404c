/*
 * Holds a single constant: 15 is the 5 letters of "event" plus 10 digits.
 */
package app.sort;

/**
 * The length of the fixed-width file name prefix ("event" and a ten-digit counter) that
 * PrefixNameComparator orders by.
 */
public final class FileSortConfig {
   public static final int prefixLength = 15;
}
