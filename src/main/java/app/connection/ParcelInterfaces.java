package app.connection;

import android.os.Parcel;

import app.binder.BinderInterface;

/**
 * Helpers that read a binder from a parcel and take ownership of it.
 */
public final class ParcelInterfaces {

    /** Reads a binder interface from the parcel, then recycles the parcel. */
    public static BinderInterface readInterface(Parcel parcel) {
        // The binder is read before recycle(). The parcel must not be touched afterwards.
        BinderInterface binderInterface = BinderInterface.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binderInterface;
    }
}
