package app.sort;

import java.nio.charset.Charset;

/**
 * Settings the file comparators share: the charset of the file names and the length of the
 * fixed-width name prefix ("event" and a ten-digit counter) that PrefixNameComparator orders by.
 */
public final class FileSortConfig {
   public static final Charset charset = Charset.forName("UTF-8");
   public static final int prefixLength = 15;
}
