/*
 * Defines a Binder callback with two results, a Status and an index reference, plus the stub and
 * proxy that carry them between processes. The proxy sends onIndexReference as transaction 1 and
 * onStatus as transaction 2. The stub's onTransact decodes the same codes and calls the matching
 * method, so the numbers must stay paired across both classes. Each argument travels as a presence
 * int followed, when non-null, by the object's own parcel form.
 */
package app.drive.realtime.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

/**
 * interface IIndexReferenceCallback
 */
public interface IndexReferenceCallback extends IInterface
{
	void onStatus(Status status) throws RemoteException;
	void onIndexReference(ParcelableIndexReference indexReference) throws RemoteException;

	/**
	 * Binder stub for IIndexReferenceCallback
	 */
	abstract class IndexReferenceCallbackStub extends Binder implements IndexReferenceCallback
	{
		/**
		 * Returns null for a null binder, the object itself when queryLocalInterface finds a local
		 * IndexReferenceCallback, and otherwise a proxy that forwards calls through transact.
		 */
		public static IndexReferenceCallback asInterface(IBinder ibinder)
		{
			if(ibinder == null)
				return null;
			IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
			if(iinterface != null && (iinterface instanceof IndexReferenceCallback))
				return (IndexReferenceCallback)iinterface;
			else
				return new IndexReferenceCallbackStub.IndexReferenceCallbackProxy(ibinder);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch(code)
			{
				// Answers the standard descriptor query with the same string that every call
				// writes as its interface token.
				case INTERFACE_TRANSACTION: {
					reply.writeString("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
					return true;
				}
				case 1: {
					data.enforceInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
					ParcelableIndexReference indexRef;
					// Reads the presence flag written by the proxy; any nonzero value, not only 1,
					// makes ParcelableIndexReference.CREATOR decode the bytes that follow.
					if(data.readInt() != 0)
						indexRef = (ParcelableIndexReference)ParcelableIndexReference.CREATOR.createFromParcel(data);
					else
						indexRef = null;
					onIndexReference(indexRef);
					// Writing no exception tells the caller's readException that the callback
					// returned normally.
					reply.writeNoException();
					return true;
				}
				case 2: {
					data.enforceInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
					Status status;
					if(data.readInt() != 0)
						status = (Status)Status.CREATOR.createFromParcel(data);
					else
						status = null;
					onStatus(status);
					reply.writeNoException();
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Binder proxy for IIndexReferenceCallback
		 */
		private static class IndexReferenceCallbackProxy implements IndexReferenceCallback
		{
			public void onStatus(Status status) throws RemoteException
			{
				Parcel p1 = Parcel.obtain();
				Parcel p2 = Parcel.obtain();
				try
				{
					p1.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
					if (status != null)
					{
						p1.writeInt(1);
						status.writeToParcel(p1, 0);
					}
					else
					{
						p1.writeInt(0);
					}
					// Code 2 routes to onStatus in the stub; sending 1 here would decode the
					// Status bytes as an index reference.
					remote.transact(2, p1, p2, 0);
					p2.readException();
				}
				finally
				{
					p2.recycle();
					p1.recycle();
				}
			}

			@Override
			public void onIndexReference(ParcelableIndexReference indexReference) throws RemoteException
			{
				Parcel p1 = Parcel.obtain();
				Parcel p2 = Parcel.obtain();
				try
				{
					p1.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
					if (indexReference != null)
					{
						p1.writeInt(1);
						indexReference.writeToParcel(p1, 0);
					}
					else
					{
						p1.writeInt(0);
					}
					remote.transact(1, p1, p2, 0);
					p2.readException();
				}
				finally
				{
					p2.recycle();
					p1.recycle();
				}
			}

			@Override
			public IBinder asBinder()
			{
				return remote;
			}

			/**
			 * The binder that every proxy call transacts on and that asBinder returns.
			 */
			public IBinder remote;

			public IndexReferenceCallbackProxy(IBinder remote)
			{
				this.remote = remote;
			}
		}
	}
}
