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

public class p_2 {
    public final HashMap<ServiceKey, ServiceConnectionRecord> c = new HashMap<>();
    public final Context d;
    public final Handler e;
    public final ConnectionTracker f = ConnectionTracker.getInstance();

    public p_2(Context context, Looper looper) {
        this.d = context.getApplicationContext();
        this.e = new Handler(looper, new ConnectionMessageHandler(this));
    }
}
