/*
 * Defines a Binder interface with five calls that query and close out an in-app purchase result
 * across processes. asInterface returns the local stub when the binder is in this process and a
 * proxy otherwise. Proxy and stub agree on transaction codes 1 to 5, in the order signature,
 * intent, response code, has-purchase and finish. Each proxy method writes only the interface
 * token, makes a blocking transact, reads the exception header and then the typed result, and
 * recycles both parcels in a finally block. The reply layout in each onTransact case must stay
 * matched field for field with the reads in the proxy.
 */
package ads.events;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InAppPurchaseResult extends IInterface {
    void finish() throws RemoteException;
    
    String getPurchaseSignature() throws RemoteException;
    Intent getPurchaseIntent() throws RemoteException;
    
    int getResponseCode() throws RemoteException;
    
    boolean hasPurchase() throws RemoteException;
    

    /**
     * Server side: subclasses implement the five methods, and the constructor registers this
     * object under the descriptor so that same-process lookups skip marshalling.
     */
    abstract class InAppPurchaseResultStub extends Binder implements InAppPurchaseResult {
        public InAppPurchaseResultStub() {
            attachInterface(this, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        }

        /**
         * A null binder gives null. A local object that is not an InAppPurchaseResult falls
         * through to a new proxy.
         */
        public static InAppPurchaseResult asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface obj2 = obj.queryLocalInterface(
                    "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
            if (obj2 != null && (obj2 instanceof InAppPurchaseResult)) {
                return ((InAppPurchaseResult) obj2);
            }
            return new InAppPurchaseResultProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        	switch (code) {
        	case 1:
        		// Each case checks the token first, so a mismatch throws before the implementation
        		// is called.
        		data.enforceInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        		
        		String signature = getPurchaseSignature();
        		
        		reply.writeNoException();
        		// writeString accepts null, so a null signature reaches the proxy as null.
        		reply.writeString(signature);
        		return true;
        	case 2:
        		data.enforceInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        		
        		Intent intent = getPurchaseIntent();
        		
        		reply.writeNoException();
        		// Writes a 1 or 0 presence flag ahead of the Intent so the proxy knows whether to
        		// unparcel one; the flag of 1 passed to writeToParcel marks the Intent as a return
        		// value.
        		if (intent != null) {
        			reply.writeInt(1);
        			intent.writeToParcel(reply, 1);
        		} else {
        			reply.writeInt(0);
        		}
        		
        		return true;
        	case 3:
        		data.enforceInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        		
        		int responseCode = getResponseCode();
        		
        		reply.writeNoException();
        		reply.writeInt(responseCode);
        		return true;
        	case 4:
        		data.enforceInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        		
        		boolean purchased = hasPurchase();
        		
        		reply.writeNoException();
        		// Booleans travel as an int, 1 for true and 0 for false.
        		reply.writeInt((purchased ? 1 : 0));
        		return true;
        	case 5:
        		data.enforceInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        		
        		finish();
        		
        		reply.writeNoException();
        		
        		return true;
        	// Descriptor query: only the string is written, with no token check and no exception
        	// header.
        	case 1598968902:
        		reply.writeString("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        		return true;
        		
        	default:
        		return super.onTransact(code, data, reply, flags);
        	}
        }

        /**
         * Client side: holds the remote binder and turns each interface method into one transact
         * call with the matching code.
         */
        private static class InAppPurchaseResultProxy implements InAppPurchaseResult {
			public IBinder binder;

			public InAppPurchaseResultProxy(IBinder binder) {
				this.binder = binder;
			}

            @Override
            public IBinder asBinder() {
                return binder;
            }

        	@Override
        	public String getPurchaseSignature() throws RemoteException {
        		Parcel data = Parcel.obtain();
        		Parcel reply = Parcel.obtain();
        		
        		try {
        			data.writeInterfaceToken("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        			binder.transact(1, data, reply, 0);
        			
        			// readException must come before readString because the stub writes the
        			// exception header first; a remote exception is rethrown here instead of being
        			// read as data.
        			reply.readException();
        			String signature = reply.readString();
        			
        			return signature;
        		} finally {
        			reply.recycle();
        			data.recycle();
        		}
        	}
        	
        	@Override
        	public Intent getPurchaseIntent() throws RemoteException {
        		Parcel data = Parcel.obtain();
        		Parcel reply = Parcel.obtain();
        		
        		try {
        			data.writeInterfaceToken("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        			binder.transact(2, data, reply, 0);
        			
        			reply.readException();
        			Intent intent = null;
        			// A 0 flag means the stub sent no Intent, so null is returned; any other value
        			// is followed by a parcelled Intent.
        			if (reply.readInt() != 0) {
        				intent = Intent.CREATOR.createFromParcel(reply);
        			} else {
        				intent = null;
        			}
        			
        			return intent;
        		} finally {
        			reply.recycle();
        			data.recycle();
        		}
        	}
        	
        	@Override
        	public int getResponseCode() throws RemoteException {
        		Parcel data = Parcel.obtain();
        		Parcel reply = Parcel.obtain();
        		
        		try {
        			data.writeInterfaceToken("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        			binder.transact(3, data, reply, 0);
        			
        			reply.readException();
        			return reply.readInt();
        		} finally {
        			reply.recycle();
        			data.recycle();
        		}
        	}
        	
        	@Override
			public boolean hasPurchase() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
					binder.transact(4, data, reply, 0);
					
					reply.readException();
					// Any nonzero int reads as true, which matches the stub's 1/0 encoding.
					return reply.readInt() == 0 ? false : true;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
        	
        	@Override
        	public void finish() throws RemoteException {
        		Parcel data = Parcel.obtain();
        		Parcel reply = Parcel.obtain();
        		
        		try {
        			data.writeInterfaceToken("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
        			// Code 5 returns no payload, but the call still blocks and readException
        			// reports any remote failure.
        			binder.transact(5, data, reply, 0);
        			
        			reply.readException();
        		} finally {
        			reply.recycle();
        			data.recycle();
        		}
        	}
        }
    };
}
