package app.connection;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Helpers that read a binder from a parcel and take ownership of it.
 */
public final class ParcelInterfaces {

    /** Reads a binder interface from the parcel, then recycles the parcel. */
    public static IObjectWrapper readInterface(Parcel parcel) {
        // The binder is read before recycle(). The parcel must not be touched afterwards.
        IObjectWrapper binderInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binderInterface;
    }
}
