/*
 * Defines a Binder callback interface with one method for results and one for errors, plus a Stub
 * that receives calls and a Proxy that sends them. A holder of an IBinder calls asInterface to get
 * either the local object or a Proxy. The Proxy writes an interface token and the arguments into a
 * Parcel and transacts one-way, and the Stub's onTransact checks the token, reads the arguments in
 * the same order and dispatches to onResult or onError. Code 1 carries results and code 2 carries
 * errors on both sides.
 */
package ads.events;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zza;

public interface SafetyNetCallbacks extends IInterface {

    void onError(String status) throws RemoteException;

    void onResult(Status status, zza response) throws RemoteException;

    public static abstract class Stub extends Binder implements SafetyNetCallbacks {

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface in the same
            // process returns it directly.
            attachInterface(this, "com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
        }

        public static SafetyNetCallbacks asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
            // A same-process binder yields the Stub itself and no parceling happens; any other
            // binder gets a Proxy.
            if (iInterface != null && iInterface instanceof SafetyNetCallbacks) {
                return (SafetyNetCallbacks) iInterface;
            }
            return new SafetyNetCallbacks.Stub.Proxy(binder);
        }

        public IBinder asBinder() {
           return this;
        }

        public boolean onTransact(int serviceAction, Parcel parcel1, Parcel parcel2, int i) throws RemoteException {
            switch (serviceAction) {
                case 1:
                    // enforceInterface throws SecurityException when the token does not match the
                    // descriptor.
                    parcel1.enforceInterface("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
                    //Status
                    Status status;
                    // Each nullable Parcelable is preceded by a flag int, where 0 means null and
                    // any other value means the object follows; this mirrors Proxy.onResult.
                    if (parcel1.readInt() != 0) {
                        status = Status.CREATOR.createFromParcel(parcel1);
                    } else {
                        status = null;
                    }
                    //zza
                    zza response;
                    if (parcel1.readInt() != 0) {
                        response = zza.CREATOR.createFromParcel(parcel1);
                    } else {
                        response = null;
                    }

                    onResult(status, response);
                    return true;
                case 2:
                    parcel1.enforceInterface("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
                    onError(parcel1.readString());
                    return true;
                // This is IBinder.INTERFACE_TRANSACTION, which is answered with the descriptor.
                case 1598968902:
                    parcel2.writeString("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
                    return true;
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(serviceAction, parcel1, parcel2, i);
        }

        private static class Proxy implements SafetyNetCallbacks {
            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onError(String status) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
                    parcel1.writeString(status);
                    // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and no reply
                    // parcel is passed.
                    remote.transact(2, parcel1, null, 1);
                } finally {
                    parcel1.recycle();
                }
            }

            public void onResult(Status status, zza response) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
                    // Writes 1 then the object, or 0 alone, matching the flag reads in onTransact.
                    if (status != null) {
                        parcel1.writeInt(1);
                        status.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (response != null) {
                        parcel1.writeInt(1);
                        response.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    // Same one-way transaction as onError, with code 1 for results.
                    remote.transact(1, parcel1, null, 1);
                } finally {
                    parcel1.recycle();
                }
            }
        }
    }
}
