/*
 * Defines a cross-process interface of eleven methods and implements both the serving and the
 * calling side of it over Binder. Each method turns zero to four arguments (floats, ints, or a
 * nullable CameraPosition, LatLng or LatLngBounds) into a d.k.b.b.k.l result. Callers get an
 * implementation through a_3.a, which returns a local object found for the descriptor or else
 * wraps the binder in the a_4 proxy. The proxy writes the descriptor token and the arguments into
 * a Parcel and transacts with a fixed code. a_3.onTransact checks the token, reads the arguments
 * in the same order, calls the matching abstract method and writes the result's binder back. Each
 * code must mean the same method and argument layout on both sides.
 */
package app.maps.listeners;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Declaration order here does not follow the transaction codes. The binding is fixed only by the
 * numbers used in onTransact and the proxy: for example, b(CameraPosition) is declared first but
 * travels as code 7, and ha() is code 1.
 */
public interface ICameraUpdateFactoryDelegate extends IInterface {
    d.k.b.b.k.l b(CameraPosition cameraPosition) throws RemoteException;

    d.k.b.b.k.l e(LatLng latLng) throws RemoteException;

    /**
     * The two bounds overloads differ only in how many ints follow the optional bounds: one for
     * code 10 and three for code 11. The code number, not the parcel contents, tells the stub
     * which one to read.
     */
    d.k.b.b.k.l a(LatLngBounds latLngBounds, int i) throws RemoteException;

    d.k.b.b.k.l a(LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException;

    d.k.b.b.k.l a(LatLng latLng, float f) throws RemoteException;

    d.k.b.b.k.l b(float f, float f2) throws RemoteException;

    d.k.b.b.k.l c(float f) throws RemoteException;

    d.k.b.b.k.l a(float f, int i, int i2) throws RemoteException;

    /**
     * ha() and ac() (codes 1 and 2) take no arguments, so their request parcels carry only the
     * descriptor token.
     */
    d.k.b.b.k.l ha() throws RemoteException;

    d.k.b.b.k.l ac() throws RemoteException;

    d.k.b.b.k.l f(float f) throws RemoteException;

    /**
     * Serving side: a concrete subclass supplies the eleven methods, and onTransact unpacks each
     * incoming call and dispatches it to one of them.
     */
    public static abstract class a_3 extends Binder implements ICameraUpdateFactoryDelegate {

        /**
         * Null in gives null out. If queryLocalInterface yields an object for this descriptor that
         * implements the interface, it is returned as is, so calls stay direct method calls with
         * no parceling. Any other binder is wrapped in a new a_4 proxy, which marshals every call.
         */
        public static ICameraUpdateFactoryDelegate a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            return (localInterface == null || !(localInterface instanceof ICameraUpdateFactoryDelegate)) ? new a_4(iBinder) : (ICameraUpdateFactoryDelegate) localInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // These locals are shared across the cases and preset to null. A method that returns
            // null therefore leaves binder null, so writeStrongBinder sends a null binder. An
            // argument whose presence flag is 0 is passed to the method as null.
            IBinder binder = null;
            CameraPosition cameraPosition = null;
            LatLng latLng = null;
            LatLng zoomLatLng = null;
            LatLngBounds bounds = null;
            LatLngBounds sizedBounds = null;
            switch (i) {
                case 1:
                    // enforceInterface checks the descriptor token that the proxy writes first
                    // with writeInterfaceToken, and it throws on a mismatch instead of reading on.
                    // Every numbered case starts with it because the token sits ahead of the
                    // arguments in the parcel.
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    d.k.b.b.k.l zoomIn = ha();
                    // writeNoException must come before the result. The proxy's readException
                    // consumes this status header before its readStrongBinder, so reordering the
                    // two would shift every later read.
                    reply.writeNoException();
                    if (zoomIn != null) {
                        binder = zoomIn.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 2:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    d.k.b.b.k.l zoomOut = ac();
                    reply.writeNoException();
                    if (zoomOut != null) {
                        binder = zoomOut.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 3:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    // Java evaluates arguments left to right, so the two floats are read in the
                    // order the proxy wrote them: f, then f2.
                    d.k.b.b.k.l scrollBy = b(parcel.readFloat(), parcel.readFloat());
                    reply.writeNoException();
                    if (scrollBy != null) {
                        binder = scrollBy.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 4:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    d.k.b.b.k.l zoomTo = f(parcel.readFloat());
                    reply.writeNoException();
                    if (zoomTo != null) {
                        binder = zoomTo.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 5:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    d.k.b.b.k.l zoomBy = c(parcel.readFloat());
                    reply.writeNoException();
                    if (zoomBy != null) {
                        binder = zoomBy.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 6:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    // The read order is float, int, int, matching the proxy's writeFloat,
                    // writeInt, writeInt for code 6. Reading an int first would take the float's
                    // bits as an int and shift the rest.
                    d.k.b.b.k.l zoomByAt = a(parcel.readFloat(), parcel.readInt(), parcel.readInt());
                    reply.writeNoException();
                    if (zoomByAt != null) {
                        binder = zoomByAt.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 7:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    // Nullable-argument convention: an int flag comes first. A flag of 0 means the
                    // caller passed null and nothing else was written for it; a nonzero flag means
                    // the parcelable follows, and it is read only then.
                    if (parcel.readInt() != 0) {
                        cameraPosition = CameraPosition.CREATOR.a(parcel);
                    }
                    d.k.b.b.k.l newCameraPosition = b(cameraPosition);
                    reply.writeNoException();
                    if (newCameraPosition != null) {
                        binder = newCameraPosition.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 8:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (parcel.readInt() != 0) {
                        latLng = LatLng.CREATOR.a(parcel);
                    }
                    d.k.b.b.k.l newLatLng = e(latLng);
                    reply.writeNoException();
                    if (newLatLng != null) {
                        binder = newLatLng.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 9:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (parcel.readInt() != 0) {
                        zoomLatLng = LatLng.CREATOR.a(parcel);
                    }
                    // The optional LatLng is read before the float because the proxy writes the
                    // flag and the LatLng first and the float last. For example, a null LatLng
                    // sends 0 followed by the float, and the method receives null plus that float.
                    d.k.b.b.k.l newLatLngZoom = a(zoomLatLng, parcel.readFloat());
                    reply.writeNoException();
                    if (newLatLngZoom != null) {
                        binder = newLatLngZoom.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 10:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (parcel.readInt() != 0) {
                        bounds = LatLngBounds.CREATOR.a(parcel);
                    }
                    d.k.b.b.k.l newLatLngBounds = a(bounds, parcel.readInt());
                    reply.writeNoException();
                    if (newLatLngBounds != null) {
                        binder = newLatLngBounds.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case 11:
                    parcel.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (parcel.readInt() != 0) {
                        sizedBounds = LatLngBounds.CREATOR.a(parcel);
                    }
                    // After the optional bounds, three ints are read in the order the code 11
                    // proxy writes i, i2, i3.
                    d.k.b.b.k.l newLatLngBoundsSized = a(sizedBounds, parcel.readInt(), parcel.readInt(), parcel.readInt());
                    reply.writeNoException();
                    if (newLatLngBoundsSized != null) {
                        binder = newLatLngBoundsSized.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                // Unlike the numbered cases, this one has no enforceInterface and no
                // writeNoException; only the descriptor string goes into the reply.
                case 1598968902:
                    // interface descriptor query
                    reply.writeString("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    return true;
                default:
                    // Codes other than 1 to 11 and the descriptor query go to Binder's default
                    // handling, which returns false for codes it does not recognise.
                    return super.onTransact(i, parcel, reply, flags);
            }
        }

        /**
         * Calling-side proxy that holds the remote binder. Each method marshals its arguments
         * under the matching transaction code and waits for the reply.
         */
        private static class a_4 implements ICameraUpdateFactoryDelegate {
            /**
             * The remote binder that every call is sent through. asBinder also returns it, so
             * passing the proxy onward passes this same binder.
             */
            public IBinder a;

            public a_4(IBinder iBinder) {
                this.a = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.a;
            }

            @Override
            public d.k.b.b.k.l ha() throws RemoteException {
                // Both parcels come from Android's pool and are recycled in finally, so they go
                // back even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    // Flags 0 leaves FLAG_ONEWAY unset, so this is a synchronous two-way call:
                    // transact returns only after the serving side has filled reply.
                    this.a.transact(1, data, reply, 0);
                    // readException reads the status header the stub wrote with writeNoException.
                    // If the remote side reported an exception, it is rethrown here, before any
                    // result is read.
                    reply.readException();
                    // The returned binder, which may be null, is handed to d.k.b.b.k.l.a_2.a, and
                    // its return value is this method's result.
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l ac() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    this.a.transact(2, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l b(float f, float f2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    // The floats are written in parameter order because onTransact case 3 reads
                    // them back in that same order.
                    data.writeFloat(f);
                    data.writeFloat(f2);
                    this.a.transact(3, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l f(float f) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    data.writeFloat(f);
                    this.a.transact(4, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l c(float f) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    data.writeFloat(f);
                    this.a.transact(5, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l a(float f, int i, int i2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    data.writeFloat(f);
                    data.writeInt(i);
                    data.writeInt(i2);
                    this.a.transact(6, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l b(CameraPosition cameraPosition) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    // A null CameraPosition is sent as flag 0 alone. Otherwise flag 1 is followed
                    // by the parceled object, written with flags 0 because it is an argument, not
                    // a return value.
                    if (cameraPosition != null) {
                        data.writeInt(1);
                        cameraPosition.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.a.transact(7, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l e(LatLng latLng) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (latLng != null) {
                        data.writeInt(1);
                        latLng.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.a.transact(8, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l a(LatLng latLng, float f) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (latLng != null) {
                        data.writeInt(1);
                        latLng.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The float is written after the flag-and-LatLng block, so the stub must read
                    // the optional LatLng before the float.
                    data.writeFloat(f);
                    this.a.transact(9, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l a(LatLngBounds latLngBounds, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (latLngBounds != null) {
                        data.writeInt(1);
                        latLngBounds.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The single int goes after the bounds block; this layout is what the stub
                    // expects for code 10.
                    data.writeInt(i);
                    this.a.transact(10, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public d.k.b.b.k.l a(LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
                    if (latLngBounds != null) {
                        data.writeInt(1);
                        latLngBounds.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Three ints follow the bounds block in parameter order, giving the code 11
                    // layout the stub reads.
                    data.writeInt(i);
                    data.writeInt(i2);
                    data.writeInt(i3);
                    this.a.transact(11, data, reply, 0);
                    reply.readException();
                    return d.k.b.b.k.l.a_2.a(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
