/*
 * Defines a Binder callback that delivers one BleDevicesResult. The stub's asInterface returns the
 * local object when the binder holds one for the descriptor, and otherwise wraps the binder in a
 * proxy. The proxy marshals the result under transaction code 1 and waits for the reply, and
 * onTransact on the receiving side unmarshals it and calls onDevicesResult. Both sides write or
 * read a presence int before the result, so a null result crosses the call as 0.
 */
package ads.events;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.BleDevicesResult;

/**
 * A callback interface that receives a BLE devices result.
 */
public interface BleDevicesCallback extends IInterface {

    void onDevicesResult(BleDevicesResult result) throws RemoteException;

    static abstract class BleDevicesCallbackStub extends Binder implements BleDevicesCallback {

        private static final String DESCRIPTOR = "com.google.android.gms.fitness.internal.ble.IBleDevicesCallback";
        private static final int TRANSACTION_onDevicesResult = 1;

        /**
         * Constructs the stub and attaches it to the interface.
         */
        public BleDevicesCallbackStub() {
            // Registering this object under the descriptor is what lets queryLocalInterface in
            // asInterface find it in the same process, so no proxy is needed there.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a BleDevicesCallback interface,
         * generating a proxy if needed.
         */
        public static BleDevicesCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof BleDevicesCallback))) {
                return ((BleDevicesCallback) iin);
            }
            return new BleDevicesCallbackStub.BleDevicesCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class BleDevicesCallbackProxy implements BleDevicesCallback {

            public android.os.IBinder mRemote;

            public BleDevicesCallbackProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onDevicesResult(BleDevicesResult result) throws RemoteException {
                // Both parcels are recycled in finally, so they go back to the pool even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((result != null)) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes the call wait for the reply; readException then rethrows any
                    // exception the receiving side wrote into it.
                    mRemote.transact(TRANSACTION_onDevicesResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onDevicesResult:
                    data.enforceInterface(DESCRIPTOR);
                    BleDevicesResult result;
                    // This int mirrors the proxy's presence flag: 0 means null was sent and no
                    // result data follows.
                    if ((0 != data.readInt())) {
                        result = com.google.android.gms.fitness.result.BleDevicesResult.CREATOR.createFromParcel(data);
                    } else {
                        result = null;
                    }
                    this.onDevicesResult(result);
                    // Writing no-exception answers the proxy's readException. Codes other than
                    // these two fall through to Binder's own handling.
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
