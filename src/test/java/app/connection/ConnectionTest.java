/*
 * Drives the message handler of GmsClientSupervisorImpl against ServiceConnectionRecord entries
 * placed straight into its records map. record() sets a record's state field and registers it
 * under a ServiceKey. client() returns a ServiceConnection that logs each disconnect into a list.
 * Messages are posted with what 0 for the delayed unbind and what 1 for the timeout, and idling
 * the main looper then runs them in posting order. A separate test reads a binder back from a
 * Parcel through ParcelInterfaces.
 */
package app.connection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import com.google.android.gms.common.internal.GmsClientSupervisorImpl;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    /**
     * The supervisor is built on the main looper, so messages sent to its handler run only when a
     * test idles that looper.
     */
    private final GmsClientSupervisorImpl supervisor = new GmsClientSupervisorImpl(RuntimeEnvironment.getApplication(), Looper.getMainLooper());

    private ServiceConnectionRecord record(String packageName, int state) {
        ServiceKey key = new ServiceKey(packageName);
        ServiceConnectionRecord record = new ServiceConnectionRecord(supervisor, key);
        record.state = state;
        supervisor.records.put(key, record);
        return record;
    }

    private static ServiceConnection client(List<ComponentName> disconnected) {
        return new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder service) { }
            @Override public void onServiceDisconnected(ComponentName name) { disconnected.add(name); }
        };
    }

    @Test
    public void delayedUnbindRemovesOnlyAnUnusedRecord() {
        ServiceConnectionRecord unused = record("com.example.unused", 1);
        // The record is marked bound and really bound through the application, so the unbind has a
        // live connection to release; the shadow's unbound list confirms this afterwards.
        unused.bound = true;
        RuntimeEnvironment.getApplication().bindService(new android.content.Intent("bind").setPackage("com.example.unused"), unused, 0);
        ServiceConnectionRecord used = record("com.example.used", 1);
        // A record with a client attached counts as in use, and the same what-0 message must leave
        // it in the map untouched.
        used.connections.add(client(new ArrayList<>()));
        supervisor.handler.sendMessage(Message.obtain(supervisor.handler, 0, unused.key));
        supervisor.handler.sendMessage(Message.obtain(supervisor.handler, 0, used.key));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(supervisor.records.containsKey(unused.key));
        assertFalse(unused.bound);
        // An unbound record ends in state 2, the same value the timeout test expects for a record
        // it has reported.
        assertEquals(2, unused.state);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(unused));
        assertSame(used, supervisor.records.get(used.key));
    }

    @Test
    public void timeoutReportsOnlyAWaitingRecord() {
        List<ComponentName> disconnected = new ArrayList<>();
        ServiceConnectionRecord waiting = record("com.example.waiting", 3);
        waiting.connections.add(client(disconnected));
        ServiceConnectionRecord connected = record("com.example.connected", 1);
        connected.connections.add(client(disconnected));
        supervisor.handler.sendMessage(Message.obtain(supervisor.handler, 1, waiting.key));
        supervisor.handler.sendMessage(Message.obtain(supervisor.handler, 1, connected.key));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the record in state 3 tells its clients about a disconnect, using its package with
        // the class name "unknown". The client of the state-1 record is never called, so the list
        // has exactly one entry.
        assertEquals(List.of(new ComponentName("com.example.waiting", "unknown")), disconnected);
        assertEquals(2, waiting.state);
        assertEquals(1, connected.state);
        // For an unknown what code such as 5, handleMessage returns false, marking the message as
        // not handled.
        assertFalse(new ConnectionMessageHandler(supervisor).handleMessage(Message.obtain(supervisor.handler, 5)));
    }

    @Test
    public void readInterfaceReadsTheBinderAndRecyclesTheParcel() {
        IObjectWrapper wrapper = ObjectWrapper.wrap("value");
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper.asBinder());
        // The position is rewound so that readInterface starts at the binder just written.
        parcel.setDataPosition(0);
        IObjectWrapper read = ParcelInterfaces.readInterface(parcel);
        assertEquals("value", ObjectWrapper.unwrap(read));
        // A data size of 0 after the read shows that readInterface recycled the parcel, so the
        // caller must not touch it again.
        assertEquals(0, parcel.dataSize());
    }
}
