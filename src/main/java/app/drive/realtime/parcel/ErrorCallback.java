/*
 * Defines a one-method Binder callback that delivers a Status across processes. asInterface
 * returns the local object when the binder is in the same process and otherwise wraps it in
 * ErrorCallbackProxy. The proxy sends onError as transaction 2, and the stub's onTransact decodes
 * that code and calls onError, so both sides must share the descriptor string and the code.
 */
package app.drive.realtime.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * interface IErrorCallback
 */
public interface ErrorCallback extends IInterface
{
	void onError(Status status) throws RemoteException;

	/**
	 * Binder stub for IErrorCallback
	 */
	abstract class ErrorCallbackStub extends Binder implements ErrorCallback
	{
		public static ErrorCallback asInterface(IBinder ibinder)
		{
			if(ibinder == null)
				return null;
			IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IErrorCallback");
			if(iinterface != null && (iinterface instanceof ErrorCallback))
				return (ErrorCallback)iinterface;
			else
				return new ErrorCallbackStub.ErrorCallbackProxy(ibinder);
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
				case INTERFACE_TRANSACTION: {
					reply.writeString("com.google.android.gms.drive.realtime.internal.IErrorCallback");
					return true;
				}
				case 2: {
					data.enforceInterface("com.google.android.gms.drive.realtime.internal.IErrorCallback");
					Status status;
					// A leading int flags presence: 0 means the caller passed null, so
					// Status.CREATOR is not invoked and onError receives null.
					if(data.readInt() != 0)
						status = (Status)Status.CREATOR.createFromParcel(data);
					else
						status = null;
					onError(status);
					reply.writeNoException();
					return true;
				}
			}
			// Any code other than the interface query and 2 is left to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Binder proxy for IErrorCallback
		 */
		private static class ErrorCallbackProxy implements ErrorCallback
		{
			public void onError(Status status) throws RemoteException
			{
				Parcel p1 = Parcel.obtain();
				Parcel p2 = Parcel.obtain();
				try
				{
					p1.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IErrorCallback");
					if (status != null)
					{
						p1.writeInt(1);
						status.writeToParcel(p1, 0);
					}
					else
					{
						p1.writeInt(0);
					}
					remote.transact(2, p1, p2, 0);
					// Rethrows on this side an exception that the remote onTransact reported
					// instead of writeNoException.
					p2.readException();
				}
				finally
				{
					// Both parcels come from the pool and are returned in finally even when
					// transact or readException throws.
					p2.recycle();
					p1.recycle();
				}
			}

			@Override
			public IBinder asBinder()
			{
				return remote;
			}

			public IBinder remote;

			public ErrorCallbackProxy(IBinder ibinder)
			{
				remote = ibinder;
			}
		}
	}
}
