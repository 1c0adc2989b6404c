/*
 * Fans one service binding out to many client connections. Each system callback is forwarded to
 * every connection in the set under the supervisor's records lock, and then the record's state is
 * updated. Both callbacks also cancel the supervisor handler's pending message 1 for this key and
 * keep the component name.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.internal.GmsClientSupervisorImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * One binding the supervisor holds for a key, shared by the client connections in it. State 1 is
 * connected, 2 disconnected and 3 waiting for the connection callback.
 */
public final class ServiceConnectionRecord implements ServiceConnection {
    /**
     * This is a HashSet, so clients are called in no fixed order, and a connection added twice is
     * called once.
     */
    public final Set<ServiceConnection> connections = new HashSet<>();
    public final ServiceKey key;
    public final GmsClientSupervisorImpl supervisor;
    public boolean bound;
    public int state = 2;
    public ComponentName componentName;

    public ServiceConnectionRecord(GmsClientSupervisorImpl supervisor, ServiceKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (supervisor.records) {
            // Drops any message with what 1 queued for this key, so it does not fire after the
            // system has answered.
            supervisor.handler.removeMessages(1, key);
            componentName = name;
            for (ServiceConnection connection : connections) {
                connection.onServiceConnected(name, service);
            }
            // Set after the loop, so a client that reads state inside its own callback still sees
            // the old value.
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.records) {
            supervisor.handler.removeMessages(1, key);
            componentName = name;
            for (ServiceConnection connection : connections) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
