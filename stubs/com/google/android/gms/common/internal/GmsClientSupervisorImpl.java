// Stand-in for play-services-basement's client supervisor (package-private in the served library):
// the service connection records by key (the map is also the lock), the context, the handler that
// runs ConnectionMessageHandler, and the connection tracker that unbinds.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

import app.connection.ConnectionMessageHandler;
import app.connection.ServiceConnectionRecord;
import app.connection.ServiceKey;

public class GmsClientSupervisorImpl {
    public final HashMap<ServiceKey, ServiceConnectionRecord> records = new HashMap<>();
    public final Context applicationContext;
    public final Handler handler;
    public final ConnectionTracker connectionTracker = ConnectionTracker.getInstance();

    public GmsClientSupervisorImpl(Context context, Looper looper) {
        this.applicationContext = context.getApplicationContext();
        this.handler = new Handler(looper, new ConnectionMessageHandler(this));
    }
}
