/*
 * Defines a Binder interface with seven calls that each return a BinderWrapper, plus the Stub that
 * serves them and the Proxy2 that forwards them across a process boundary. A caller gets an
 * implementation from Stub.asInterface, which returns a local object when one is registered for
 * the interface name and otherwise wraps the binder in Proxy2. Each Proxy2 method writes the
 * interface token and arguments, sends a numbered transaction, and reads back an exception marker
 * and a strong binder. Stub.onTransact mirrors this per code, so transaction numbers and argument
 * order must match on both sides.
 */
package maps.model.internal.bridge;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import common.wrapper.BinderWrapper;

/**
 * Every call can throw RemoteException, since through Proxy2 each one is a Binder transaction; the
 * transaction code for each method is fixed in both onTransact and Proxy2.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    BinderWrapper fromPath(String path) throws RemoteException;

    BinderWrapper fromResourceId(int resourceId) throws RemoteException;

    BinderWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    BinderWrapper defaultMarkerHue(float hue) throws RemoteException;

    BinderWrapper defaultMarker() throws RemoteException;

    BinderWrapper fromAsset(String assetName) throws RemoteException;

    BinderWrapper fromFile(String fileName) throws RemoteException;

    abstract class Stub extends Binder implements BitmapDescriptorFactoryDelegate {

        /**
         * A null binder gives null; a local object is used only if it also implements this
         * interface, so calls in the same process skip parceling, and anything else is wrapped in
         * Proxy2.
         */
        public static BitmapDescriptorFactoryDelegate asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                return (BitmapDescriptorFactoryDelegate) (localInterface != null && localInterface instanceof BitmapDescriptorFactoryDelegate ? (BitmapDescriptorFactoryDelegate) localInterface : new Stub.Proxy2(binder));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            IInterface ii = null;
            switch (code) {
                case 1: {
                    data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    ii = fromResourceId(data.readInt());
                    // The no-exception marker must precede the result because the proxy calls
                    // readException before readStrongBinder; a null result is sent as a null
                    // binder.
                    reply.writeNoException();
                    reply.writeStrongBinder(ii != null ? ii.asBinder() : null);

                    return true;
                }
                case 2: {
                    data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    ii = fromAsset(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(ii != null ? ii.asBinder() : null);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    ii = fromFile(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(ii != null ? ii.asBinder() : null);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    ii = defaultMarker();
                    reply.writeNoException();
                    reply.writeStrongBinder(ii != null ? ii.asBinder() : null);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    ii = defaultMarkerHue(data.readFloat());
                    reply.writeNoException();
                    reply.writeStrongBinder(ii != null ? ii.asBinder() : null);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    Bitmap bitmap = null;
                    // Bitmaps travel behind an int flag: 0 means the caller passed null, so
                    // fromBitmap receives null, and any other value means a bitmap follows and is
                    // rebuilt with Bitmap.CREATOR.
                    if (data.readInt() != 0) {
                        bitmap = (Bitmap) Bitmap.CREATOR.createFromParcel(data);
                    }

                    ii = fromBitmap(bitmap);
                    reply.writeNoException();
                    reply.writeStrongBinder(ii != null ? ii.asBinder() : null);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    ii = fromPath(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(ii != null ? ii.asBinder() : null);
                    return true;
                }
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902: {
                    reply.writeString("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flag);
                }
            }
        }

        /**
         * Client-side implementation that forwards each call as a transaction on remote, using the
         * code Stub.onTransact expects for that method.
         */
        private static class Proxy2 implements BitmapDescriptorFactoryDelegate {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public BinderWrapper fromPath(String path) throws RemoteException {
                // Parcels come from Android's shared pool via obtain, so both are returned with
                // recycle in the finally block even when transact or readException throws; they
                // must not be used after that.
                Parcel data = Parcel.obtain();
                BinderWrapper result = null;
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeString(path);
                    // Code 7 matches the fromPath case in onTransact; flag 0 makes this a blocking
                    // two-way call, so reply is filled when transact returns.
                    remote.transact(7, data, reply, 0);
                    // readException rethrows an exception the remote side reported, so the binder
                    // is read only after a successful call.
                    reply.readException();
                    result = BinderWrapper.BinderWrapperFactory.asInterface(reply.readStrongBinder());

                } finally {

                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public BinderWrapper fromResourceId(int resourceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                BinderWrapper result = null;
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeInt(resourceId);
                    // Code 1 is the fromResourceId case; the int resource id is the only argument.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = BinderWrapper.BinderWrapperFactory.asInterface(reply.readStrongBinder());

                } finally {

                    reply.recycle();
                    data.recycle();
                }

                return result;
            }


            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this object, so passing the proxy on to
                // another call sends the original remote binder.
                return this.remote;
            }

            @Override
            public BinderWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
                BinderWrapper result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    // Writes the presence flag that onTransact case 6 checks: 1 followed by the
                    // bitmap, or 0 alone for null, so the server reads exactly what was written.
                    if (bitmap != null) {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 6 is fromBitmap on the receiving side.
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                    result = BinderWrapper.BinderWrapperFactory.asInterface(reply.readStrongBinder());

                } finally {

                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public BinderWrapper defaultMarkerHue(float hue) throws RemoteException {
                BinderWrapper result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeFloat(hue);
                    // Code 5 is defaultMarkerHue; the hue goes across as a float with no range
                    // check here.
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                    result = BinderWrapper.BinderWrapperFactory.asInterface(reply.readStrongBinder());

                } finally {

                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public BinderWrapper defaultMarker() throws RemoteException {
                BinderWrapper result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    // Code 4 carries only the interface token, since defaultMarker takes no
                    // arguments.
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    result = BinderWrapper.BinderWrapperFactory.asInterface(reply.readStrongBinder());

                } finally {

                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public BinderWrapper fromAsset(String assetName) throws RemoteException {
                Parcel data = Parcel.obtain();
                BinderWrapper result = null;
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeString(assetName);
                    // Code 2 is fromAsset; the asset name string is the single argument.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    result = BinderWrapper.BinderWrapperFactory.asInterface(reply.readStrongBinder());

                } finally {

                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public BinderWrapper fromFile(String fileName) throws RemoteException {
                Parcel data = Parcel.obtain();
                BinderWrapper result = null;
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeString(fileName);
                    // Code 3 is fromFile and reads the file name as a string on the other side.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    result = BinderWrapper.BinderWrapperFactory.asInterface(reply.readStrongBinder());
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

        }

    }
}
