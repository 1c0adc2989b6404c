/*
 * Runs the delayed work posted to the supervisor's handler for one service binding, keyed by the
 * ServiceKey in message.obj. Message 0 unbinds and drops a record whose connection set is empty.
 * Message 1 ends a bind still in state 3 by reporting a disconnection. Both cases look up and
 * change the record while holding the supervisor's records map as a lock, so the check and the
 * update form one step against other code that synchronizes on that map.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

/**
 * Handles the supervisor's delayed unbind (0) and connection timeout (1) messages.
 */
public final class ConnectionMessageHandler implements Handler.Callback {
    public final com.google.android.gms.common.internal.GmsClientSupervisorImpl supervisor;
    public ConnectionMessageHandler(com.google.android.gms.common.internal.GmsClientSupervisorImpl supervisor) {
        this.supervisor = supervisor;
    }
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (supervisor.records) {
                    ServiceKey serviceKey = (ServiceKey) message.obj;
                    ServiceConnectionRecord serviceConnectionRecord = supervisor.records.get(serviceKey);
                    // A record that gained connections again before this message ran is left
                    // alone, and a missing record means it was already removed.
                    if (serviceConnectionRecord != null && serviceConnectionRecord.connections.isEmpty()) {
                        if (serviceConnectionRecord.bound) {
                            // Cancels any queued timeout message for this key first, so it cannot
                            // fire for a service that is about to be unbound.
                            serviceConnectionRecord.supervisor.handler.removeMessages(1, serviceConnectionRecord.key);
                            com.google.android.gms.common.internal.GmsClientSupervisorImpl recordSupervisor = serviceConnectionRecord.supervisor;
                            recordSupervisor.connectionTracker.unbindService(recordSupervisor.applicationContext, serviceConnectionRecord);
                            serviceConnectionRecord.bound = false;
                            serviceConnectionRecord.state = 2;
                        }
                        // The record leaves the map even when it was never bound.
                        supervisor.records.remove(serviceKey);
                    }
                }
                return true;
            case 1:
                synchronized (supervisor.records) {
                    ServiceKey serviceKey = (ServiceKey) message.obj;
                    ServiceConnectionRecord serviceConnectionRecord = supervisor.records.get(serviceKey);
                    if (serviceConnectionRecord != null && serviceConnectionRecord.state == 3) {
                        String keyText = String.valueOf(serviceKey);
                        StringBuilder sb = new StringBuilder(keyText.length() + 47);
                        sb.append("Timeout waiting for ServiceConnection callback ");
                        sb.append(keyText);
                        // A fresh Exception is passed only to put the current stack trace in the
                        // log.
                        Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                        ComponentName componentName = serviceConnectionRecord.componentName;
                        if (componentName == null) {
                            Objects.requireNonNull(serviceKey);
                            componentName = null;
                        }
                        // Without a recorded component, the disconnect is reported for the key's
                        // package with the class name "unknown".
                        if (componentName == null) {
                            String packageName = serviceKey.packageName;
                            Objects.requireNonNull(packageName, "null reference");
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        serviceConnectionRecord.onServiceDisconnected(componentName);
                    }
                }
                return true;
            // Returning false for any other what lets the Handler deliver the message to its own
            // handleMessage.
            default:
                return false;
        }
    }
}
