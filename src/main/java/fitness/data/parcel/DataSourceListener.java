/*
 * Defines a one-method binder interface for delivering a fitness DataPoint across processes,
 * together with its stub and proxy. A caller holding an IBinder goes through asInterface, which
 * returns the object itself when it was registered in this process and otherwise wraps it in a
 * proxy. The proxy flattens the point into a Parcel and sends transaction 1. On the receiving
 * side, onTransact unpacks the same layout and calls the subclass's onDataPoint. Both sides must
 * agree on the descriptor string and on the presence flag written before the point.
 */
package fitness.data.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.data.DataPoint;

public interface DataSourceListener extends IInterface {

	// onDataPoint(DataPoint dataPoint) throws RemoteException = 1;
	void onDataPoint(DataPoint data) throws RemoteException;

	/**
	 * Binder stub for the <code>com.google.android.gms.fitness.data.IDataSourceListener</code> interface.
	 */
	abstract class DataSourceListenerStub extends Binder implements DataSourceListener {
		/**
		 * Client-side wrapper used when the binder is not local; every call becomes a transaction
		 * on remote.
		 */
		private static class DataSourceListenerProxy implements DataSourceListener {

			public IBinder remote;

			public DataSourceListenerProxy(IBinder remote) {
				this.remote = remote;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see android.os.IInterface#asBinder()
			 */
			@Override
			public IBinder asBinder() {
				return remote;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * fitness.data.parcel.DataSourceListener#onDataPoint(com.google.android.gms.fitness.data.DataPoint
			 * )
			 */
			@Override
			public void onDataPoint(DataPoint data) throws RemoteException {
				// The parcel is recycled in the finally block even if transact throws. The 1 or 0
				// written before the point tells onTransact whether a DataPoint follows, so a null
				// argument arrives as null rather than as an empty object.
				Parcel sink = Parcel.obtain();
				try {
					sink.writeInterfaceToken("com.google.android.gms.fitness.data.IDataSourceListener");
					if (data != null) {
						sink.writeInt(1);
						data.writeToParcel(sink, 0);
					}
					else {
						sink.writeInt(0);
					}
					// Flag value 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for
					// the receiver, and no reply parcel is passed.
					this.remote.transact(1, sink, null, 1);
				}
				finally {
					sink.recycle();
				}
			}
		}

		public DataSourceListenerStub() {
			// Registers this object under the descriptor, so queryLocalInterface in asInterface
			// finds it and same-process callers skip the proxy.
			this.attachInterface(this, "com.google.android.gms.fitness.data.IDataSourceListener");
		}

		public static DataSourceListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			else {
				IInterface iface = obj.queryLocalInterface("com.google.android.gms.fitness.data.IDataSourceListener");
				if (iface != null && iface instanceof DataSourceListener) {
					return (DataSourceListener) iface;
				}
				else {
					return new DataSourceListenerProxy(obj);
				}
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.IInterface#asBinder()
		 */
		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int id, Parcel remote, Parcel local, int flags) throws RemoteException {
			DataPoint dataPoint = null;
			switch (id) {
				case IBinder.INTERFACE_TRANSACTION:
					local.writeString("com.google.android.gms.fitness.data.IDataSourceListener");
					return true;
				case 1:
					remote.enforceInterface("com.google.android.gms.fitness.data.IDataSourceListener");
					// Mirrors the proxy's presence flag: a 0 leaves dataPoint null, and the
					// subclass receives null.
					if (remote.readInt() != 0) {
						dataPoint = DataPoint.CREATOR.createFromParcel(remote);
					}
					onDataPoint(dataPoint);
					return true;
				default:
					// Unknown transaction codes fall back to Binder's default handling.
					return super.onTransact(id, remote, local, flags);
			}
		}
	}
}
