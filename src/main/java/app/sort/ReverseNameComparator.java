/*
 * One shared INSTANCE serves as a raw Comparator for collections of File objects.
 */
package app.sort;

import java.io.File;
import java.util.Comparator;

// Orders files by name, descending.
public final class ReverseNameComparator implements Comparator {
   public static final ReverseNameComparator INSTANCE;

   public final int compare(Object o1, Object o2) {
      File file1 = (File)o1;
      File file2 = (File)o2;
      // Swapping the operands reverses String.compareTo: for names "a" and "b" the result is
      // positive, so "b" sorts first. Non-File elements make the casts throw ClassCastException.
      return file2.getName().compareTo(file1.getName());
   }

   public ReverseNameComparator() {
   }

   static {
      INSTANCE = new ReverseNameComparator();
   }
}
