/*
 * Defines a one-method Binder interface that reports an ad click across processes. asInterface
 * gives callers the local stub when the binder lives in this process, and otherwise a proxy that
 * marshals the call. The proxy sends transaction code 1 carrying only the interface token. The
 * stub's onTransact checks that token, runs onAdClicked and writes an empty success reply, which
 * the proxy reads back so that remote exceptions surface to the caller.
 */
package ads.events;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdClickListener extends IInterface {
    void onAdClicked() throws RemoteException;

    abstract class AdClickListenerStub extends Binder implements AdClickListener {
        public AdClickListenerStub() {
            attachInterface(this, "com.google.android.gms.ads.internal.client.IAdClickListener");
        }

        /**
         * Returns null for a null binder. queryLocalInterface only finds an object when
         * attachInterface ran in this process, so a remote binder gets wrapped in a new proxy on
         * each call.
         */
        public static AdClickListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface obj2 = obj.queryLocalInterface(
                    "com.google.android.gms.ads.internal.client.IAdClickListener");
            if (obj2 != null && (obj2 instanceof AdClickListener)) {
                return ((AdClickListener) obj2);
            }
            return new AdClickListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        	switch (code) {
        	case 1:
        		// Throws SecurityException when the caller's token differs, before onAdClicked can
        		// run.
        		data.enforceInterface("com.google.android.gms.ads.internal.client.IAdClickListener");
        		onAdClicked();
        		reply.writeNoException();
        		return true;
			// Answers a descriptor query with the string alone, with no token check and no
			// exception header.
			case 1598968902:
				reply.writeString("com.google.android.gms.ads.internal.client.IAdClickListener");
				return true;
				
        	default:
        		return super.onTransact(code, data, reply, flags);
        	}
        }

        private static class AdClickListenerProxy implements AdClickListener {
			public IBinder binder;

			public AdClickListenerProxy(IBinder binder) {
				this.binder = binder;
			}
			
			@Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void onAdClicked() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdClickListener");
                    // Flags of 0 make this a blocking two-way call, so the reply is filled in
                    // before readException reads it.
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
