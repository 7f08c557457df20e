/*
 * Defines a cross-process interface of five calls and implements both its serving and its calling
 * side over Binder. Two calls return a LatLng, taking a d.k.b.b.k.l or a zzy. Two calls take a
 * LatLng, returning a d.k.b.b.k.l or a zzy. One call takes nothing and returns a VisibleRegion.
 * a_2.a gives back a local implementation found for the descriptor or else wraps the binder in the
 * a_3 proxy. The proxy writes the token, the arguments and a fixed code, and a_2.onTransact checks
 * the token, reads the arguments in order and writes back the result.
 */
package app.maps.listeners;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Transaction codes are j 1, d 2, la 3, a 4 and f 5. They, not this declaration order, are what
 * the stub and the proxy must agree on.
 */
public interface IProjectionDelegate extends IInterface {
    LatLng j(d.k.b.b.k.l binderWrapper) throws RemoteException;

    LatLng a(zzy parcelable) throws RemoteException;

    VisibleRegion la() throws RemoteException;

    d.k.b.b.k.l d(LatLng latLng) throws RemoteException;

    zzy f(LatLng latLng) throws RemoteException;

    public static abstract class a_2 extends Binder implements IProjectionDelegate {

        /**
         * Null gives null. A same-process implementation found by queryLocalInterface is returned
         * directly; anything else is wrapped in a new a_3 proxy.
         */
        public static IProjectionDelegate a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
            return (localInterface == null || !(localInterface instanceof IProjectionDelegate)) ? new a_3(iBinder) : (IProjectionDelegate) localInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // These locals are preset to null, so a null binder result is written as a null binder
            // and an argument whose flag is 0 reaches the method as null.
            IBinder binder = null;
            LatLng pointLatLng = null;
            zzy parcelable = null;
            LatLng locationLatLng = null;
            switch (i) {
                case 1:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                    // The argument arrives as a strong binder, possibly null, and is passed
                    // through d.k.b.b.k.l.a_2.a before the call. The proxy sends the argument's
                    // asBinder(), or null.
                    LatLng fromScreenLocation = j(d.k.b.b.k.l.a_2.a(parcel.readStrongBinder()));
                    reply.writeNoException();
                    if (fromScreenLocation != null) {
                        // Parcelable results are sent as int 1 followed by the object, or as int 0
                        // alone for null. writeToParcel gets flag 1,
                        // PARCELABLE_WRITE_RETURN_VALUE, because this is a return value.
                        reply.writeInt(1);
                        fromScreenLocation.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                    if (parcel.readInt() != 0) {
                        locationLatLng = LatLng.CREATOR.a(parcel);
                    }
                    d.k.b.b.k.l screenLocation = d(locationLatLng);
                    reply.writeNoException();
                    if (screenLocation != null) {
                        binder = screenLocation.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 3:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                    VisibleRegion visibleRegion = la();
                    reply.writeNoException();
                    if (visibleRegion != null) {
                        reply.writeInt(1);
                        visibleRegion.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 4:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                    if (parcel.readInt() != 0) {
                        // zzy uses the same presence flag as LatLng: 0 means the caller passed
                        // null and nothing follows.
                        parcelable = zzy.CREATOR.a(parcel);
                    }
                    LatLng fromScreenPoint = a(parcelable);
                    reply.writeNoException();
                    if (fromScreenPoint != null) {
                        reply.writeInt(1);
                        fromScreenPoint.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 5:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                    if (parcel.readInt() != 0) {
                        pointLatLng = LatLng.CREATOR.a(parcel);
                    }
                    zzy screenPoint = f(pointLatLng);
                    reply.writeNoException();
                    if (screenPoint != null) {
                        reply.writeInt(1);
                        screenPoint.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Answers the descriptor query with only the string, without a token check or a
                // status header.
                case 1598968902:
                    // interface descriptor query
                    reply.writeString("com.google.android.gms.maps.internal.IProjectionDelegate");
                    return true;
                default:
                    // Other codes fall back to Binder's default handling, which returns false for
                    // codes it does not recognise.
                    return super.onTransact(i, parcel, reply, flags);
            }
        }

        /**
         * Calling-side proxy. Each method writes into pooled parcels, transacts synchronously
         * (flags 0) on the held binder and rethrows any remote exception through readException. It
         * recycles both parcels in finally.
         */
        private static class a_3 implements IProjectionDelegate {
            public IBinder a;

            public a_3(IBinder iBinder) {
                this.a = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.a;
            }

            @Override
            public LatLng j(d.k.b.b.k.l binderWrapper) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.IProjectionDelegate");
                    // Writes the argument's binder, or null when the argument is null; stub case 1
                    // reads it back with readStrongBinder.
                    data.writeStrongBinder(binderWrapper != null ? binderWrapper.asBinder() : null);
                    this.a.transact(1, data, reply, 0);
                    reply.readException();
                    // Reads the presence flag first. A 0 flag yields null without reading anything
                    // more from the reply.
                    return reply.readInt() != 0 ? LatLng.CREATOR.a(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l d(LatLng latLng) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.IProjectionDelegate");
                    if (latLng != null) {
                        data.writeInt(1);
                        latLng.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.a.transact(2, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public VisibleRegion la() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.IProjectionDelegate");
                    this.a.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? VisibleRegion.CREATOR.a(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public LatLng a(zzy parcelable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.IProjectionDelegate");
                    if (parcelable != null) {
                        data.writeInt(1);
                        parcelable.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.a.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? LatLng.CREATOR.a(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public zzy f(LatLng latLng) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.IProjectionDelegate");
                    if (latLng != null) {
                        data.writeInt(1);
                        latLng.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.a.transact(5, data, reply, 0);
                    reply.readException();
                    // Uses the same flag-then-object read as the LatLng results: a 0 flag returns
                    // null.
                    return reply.readInt() != 0 ? zzy.CREATOR.a(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
