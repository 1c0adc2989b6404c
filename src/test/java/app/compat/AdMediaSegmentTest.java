/*
 * Checks the AdMediaSegment constructors one behavior at a time under Robolectric, so Android
 * classes such as content resolvers, cursors and views work on the JVM. RowsProvider is registered
 * as the provider the map test reads, and its static rows decide what each query returns.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.adevents.AdEvent;
import app.content.ContentQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMediaSegmentTest {
    /** A key/value provider whose rows the test sets; null rows answer a null cursor. */
    public static class RowsProvider extends ContentProvider {
        /**
         * Static so the test can set it on the class while Robolectric owns the provider instance.
         * Each loadMap reads whatever is set at that moment.
         */
        static String[][] rows;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (rows == null) {
                return null;
            }
            // Columns follow the caller's projection, so each row must have as many values as the
            // projection asks for; otherwise MatrixCursor.addRow throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void segmentNameIsStoredEvenWithWarnings() {
        AdMediaSegment segment = new AdMediaSegment(2);
        // The long, non-alphanumeric name is kept as given, not cut or rejected.
        segment.setName("a name that is far too long and not alphanumeric!");
        assertEquals("a name that is far too long and not alphanumeric!", segment.getName());
        segment.setName("gold");
        assertEquals("AppLovinUserSegment{name=gold}", segment.toString());
    }

    @Test
    public void schedulerConfigCoversAllPriorities() {
        // The outer lambda yields a time source that always answers 1000.
        SchedulerConfig config = new AdMediaSegment(() -> () -> 1000L).get();
        assertEquals(Set.of(SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_IDLE), config.getFlags(Priority.VERY_LOW));
        assertTrue(config.getFlags(Priority.DEFAULT).isEmpty());
        // Both calls use start time 0 and attempt 1, so only the priority differs between the two
        // delays.
        assertTrue(config.getScheduleDelay(Priority.HIGHEST, 0L, 1) < config.getScheduleDelay(Priority.DEFAULT, 0L, 1));
        // A null time source fails with NullPointerException only when get is called.
        assertThrows(NullPointerException.class, () -> new AdMediaSegment(() -> null).get());
    }

    @Test
    public void contentRowsBecomeAMap() {
        // Registers RowsProvider under the authority "segments", so the URI below reaches it.
        Robolectric.setupContentProvider(RowsProvider.class, "segments");
        ContentQuery query = new ContentQuery(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://segments/values"));
        // Key a appears twice and the later row wins, giving a=3 and b=2.
        RowsProvider.rows = new String[][]{{"a", "1"}, {"b", "2"}, {"a", "3"}};
        assertEquals(Map.of("a", "3", "b", "2"), new AdMediaSegment(query).loadMap());
        RowsProvider.rows = null;
        // A null cursor gives an empty map, not an exception.
        assertEquals(Map.of(), new AdMediaSegment(query).loadMap());
        AdMediaSegment stored = new AdMediaSegment(5);
        stored.value = Map.of("k", "v");
        // With the int constructor, loadMap returns the preset value.
        assertEquals(Map.of("k", "v"), stored.loadMap());
    }

    @Test
    public void scaleTypeEventsAndResponsesAreHandedOn() {
        NativeAdView adView = new NativeAdView(RuntimeEnvironment.getApplication(), null);
        new AdMediaSegment(adView).setMediaViewImageScaleType(ImageView.ScaleType.CENTER_CROP);
        assertEquals(ImageView.ScaleType.CENTER_CROP, adView.delegate.mediaViewImageScaleType);
        // Null is ignored, so the delegate keeps CENTER_CROP.
        new AdMediaSegment(adView).setMediaViewImageScaleType(null);
        assertEquals(ImageView.ScaleType.CENTER_CROP, adView.delegate.mediaViewImageScaleType);

        List<Object> seen = new ArrayList<>();
        AdEvent event = new AdEvent() { };
        new AdMediaSegment(seen::add).dispatchEvent(event);
        byte[] body = {1};
        // The callback records "u" + 200 + body length 1, which is "u2001".
        new AdMediaSegment((url, code, error, data, headers) -> seen.add(url + code + data.length)).notifyResponse("u", 200, null, body, Map.of());
        // The list also checks order: the event arrives before the response.
        assertEquals(List.of(event, "u2001"), seen);
    }
}
