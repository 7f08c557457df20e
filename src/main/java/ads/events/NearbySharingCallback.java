/*
 * Binder interface with one call, onResult(Status), sent as transaction 1. Stub.asInterface
 * returns null for a null binder, the local object when the binder is in this process and
 * implements the interface, and a Proxy otherwise. Proxy writes the call into a parcel and waits
 * for the reply, and Stub.onTransact reads the same layout back and calls onResult. Both sides
 * must use the same descriptor string, because it is written as the token and then enforced.
 */
package ads.events;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface NearbySharingCallback extends IInterface {
    void onResult(Status status) throws RemoteException;

    public static abstract class Stub extends Binder implements NearbySharingCallback {

        private static class Proxy implements NearbySharingCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.nearby.sharing.internal.INearbySharingCallback");
                    // A leading int marks whether a Status follows: 1 and then the Status, or 0
                    // for null. onTransact reads this flag before creating the Status.
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // so remote failures surface in the caller.
                    reply.readException();
                } finally {
                    // The finally block recycles both parcels even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static NearbySharingCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.nearby.sharing.internal.INearbySharingCallback");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof NearbySharingCallback)) ? new Proxy(iBinder) : (NearbySharingCallback) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                // Answers a descriptor query with this interface's name instead of calling
                // onResult.
                parcel2.writeString("com.google.android.gms.nearby.sharing.internal.INearbySharingCallback");
                return true;
            }
            parcel.enforceInterface("com.google.android.gms.nearby.sharing.internal.INearbySharingCallback");
            onResult(parcel.readInt() != 0 ? Status.CREATOR.createFromParcel(parcel) : null);
            parcel2.writeNoException();
            return true;
        }
    }
}
