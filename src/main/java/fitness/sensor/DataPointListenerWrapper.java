/*
 * Adapts a DataSourceListener to the DataPointListener interface. Single points pass straight
 * through, and lists are unrolled into one onDataPoint call per point.
 */
package fitness.sensor;

import android.os.RemoteException;

import com.google.android.gms.fitness.data.DataPoint;

import app.payload.Validation.Preconditions;
import fitness.data.parcel.DataSourceListener;

import java.util.Iterator;
import java.util.List;

/*
 * Forwards data points one at a time to a DataSourceListener.
 */
public class DataPointListenerWrapper implements DataPointListener {
	public final DataSourceListener callback;

	public DataPointListenerWrapper(DataSourceListener listener) {
		Preconditions.checkNotNull(listener);
		this.callback = listener;
	}

	@Override
	public void onDataPoint(DataPoint point) throws RemoteException {
		this.callback.onDataPoint(point);
	}

	@Override
	public void onDataPoints(List<DataPoint> points) throws RemoteException {
		// Points are delivered in list order. A null list throws NullPointerException, an empty
		// one sends nothing, and a RemoteException on one point stops the rest.
		Iterator iterator = points.iterator();

		while (iterator.hasNext()) {
			DataPoint point = (DataPoint) iterator.next();
			this.onDataPoint(point);
		}

	}
}
