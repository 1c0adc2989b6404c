package app.sort;

import java.io.File;
import java.util.Comparator;

// Orders files by the first FileSortConfig.prefixLength characters of their names.
public final class PrefixNameComparator implements Comparator {
   public static final PrefixNameComparator INSTANCE;

   public final int compare(Object o1, Object o2) {
      File file1 = (File)o1;
      File file2 = (File)o2;
      String name = file1.getName();
      int prefixLength = FileSortConfig.prefixLength;
      // A name shorter than prefixLength is compared whole.
      // Names that share the prefix compare as equal.
      name = name.substring(0, Math.min(prefixLength, name.length()));
      String otherName = file2.getName();
      otherName = otherName.substring(0, Math.min(prefixLength, otherName.length()));
      // Ascending order over the prefixes only. For example, "abc1" and "abc2" with prefixLength 3
      // compare as 0.
      return name.compareTo(otherName);
   }

   public PrefixNameComparator() {
   }

   static {
      INSTANCE = new PrefixNameComparator();
   }
}
