/*
 * Binder interface with two calls: sendRequest with a zzsp as transaction 1, and sendResponse with
 * a zzss as transaction 2. Stub.asInterface returns null for a null binder, the local object when
 * one is found in this process, and a Proxy otherwise. Each Proxy method writes the descriptor
 * token, a presence flag and the optional argument, then sends it without a reply parcel, so the
 * caller gets no result and no remote exception back. Stub.onTransact decodes the same layout by
 * code and calls the matching method.
 */
package ads.events;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzsp;
import com.google.android.gms.internal.zzss;

public interface NearbySharingService extends IInterface {
    void sendRequest(zzsp request) throws RemoteException;

    void sendResponse(zzss response) throws RemoteException;

    public static abstract class Stub extends Binder implements NearbySharingService {

        private static class Proxy implements NearbySharingService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendRequest(zzsp request) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.nearby.sharing.internal.INearbySharingService");
                    // The request is sent as 1 followed by its own parcel form, or as a lone 0 for
                    // null. onTransact reads this flag to decide whether to create a zzsp.
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Because no reply parcel is passed, nothing is read back after transact, and
                    // only the data parcel needs recycling.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void sendResponse(zzss response) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.nearby.sharing.internal.INearbySharingService");
                    if (response != null) {
                        data.writeInt(1);
                        response.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(2, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public static NearbySharingService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.nearby.sharing.internal.INearbySharingService");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof NearbySharingService)) ? new Proxy(iBinder) : (NearbySharingService) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Holds the decoded argument for code 2; it stays null when the flag is 0.
            zzss response = null;
            if (i != 1) {
                if (i != 2) {
                    // Codes other than 1, 2 and the descriptor query fall through to Binder's own
                    // handling.
                    if (i != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString("com.google.android.gms.nearby.sharing.internal.INearbySharingService");
                    return true;
                }
                parcel.enforceInterface("com.google.android.gms.nearby.sharing.internal.INearbySharingService");
                if (parcel.readInt() != 0) {
                    response = zzss.CREATOR.createFromParcel(parcel);
                }
                sendResponse(response);
                // Neither call branch writes a no-exception marker, which matches a proxy that
                // never reads a reply.
                return true;
            }
            parcel.enforceInterface("com.google.android.gms.nearby.sharing.internal.INearbySharingService");
            sendRequest(parcel.readInt() != 0 ? zzsp.CREATOR.createFromParcel(parcel) : null);
            return true;
        }
    }
}
