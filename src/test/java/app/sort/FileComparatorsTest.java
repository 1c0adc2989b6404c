/*
 * PrefixNameComparator orders files by a leading part of their names: names that differ only after
 * it compare equal, and a name shorter than it sorts last. ReverseNameComparator sorts whole names
 * in descending order.
 */
package app.sort;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FileComparatorsTest {
    @Test
    @SuppressWarnings("unchecked")
    public void prefixOrderAscendsAndNameOrderDescends() {
        List<File> files = new ArrayList<>(Arrays.asList(new File("event0000000002b"), new File("event0000000001z"), new File("event0000000002a")));
        files.sort(PrefixNameComparator.INSTANCE);
        // The name ending in 1z sorts first because the prefixes differ; the two names with 2
        // compare equal, and List.sort is stable, so they keep their input order.
        assertEquals("event0000000001z", files.get(0).getName());
        assertEquals(0, PrefixNameComparator.INSTANCE.compare(new File("event0000000002a"), new File("event0000000002b")));
        files.add(new File("short"));
        files.sort(PrefixNameComparator.INSTANCE);
        assertEquals("short", files.get(3).getName());
        files.sort(ReverseNameComparator.INSTANCE);
        assertEquals(Arrays.asList("short", "event0000000002b", "event0000000002a", "event0000000001z"), files.stream().map(File::getName).toList());
    }
}
