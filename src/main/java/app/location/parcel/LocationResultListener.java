/*
 * Binder interface that carries a zzh result, possibly null, under the descriptor
 * "com.google.android.gms.location.ILocationResultListener". asInterface returns the in-process
 * implementation when queryLocalInterface finds one and a Proxy otherwise. Proxy sends transaction
 * 1, and onTransact rebuilds the zzh through zzh.CREATOR.a before calling onLocationResult. Both
 * sides must use the same descriptor, code and presence int.
 */
package app.location.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.zzh;

public interface LocationResultListener extends IInterface {
    void onLocationResult(zzh result) throws RemoteException;

    public static abstract class Stub extends Binder implements LocationResultListener {

        private static class Proxy implements LocationResultListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void onLocationResult(zzh result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.location.ILocationResultListener");
                    if (result != null) {
                        // 1 signals that a zzh follows and 0 signals null; the receiver treats any
                        // nonzero int as present.
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the
                    // caller does not wait for the receiver.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static LocationResultListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationResultListener");
            // Only a local object that implements LocationResultListener is returned as is; any
            // other local interface falls back to a Proxy around the binder.
            return (local == null || !(local instanceof LocationResultListener)) ? new Proxy(iBinder) : (LocationResultListener) local;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            zzh result = null;
            switch (code) {
                case 1:
                    // Checks the token written by Proxy, so a parcel meant for another interface
                    // fails before any result is read.
                    data.enforceInterface("com.google.android.gms.location.ILocationResultListener");
                    if (data.readInt() != 0) {
                        result = zzh.CREATOR.a(data);
                    }
                    onLocationResult(result);
                    return true;
                case 1598968902: // interface descriptor request
                    reply.writeString("com.google.android.gms.location.ILocationResultListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
