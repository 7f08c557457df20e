/*
 * Receives fitness data points one at a time or as a list; either call may throw RemoteException.
 */
package fitness.sensor;

import android.os.RemoteException;

import com.google.android.gms.fitness.data.DataPoint;

import java.util.List;

public interface DataPointListener {

	void onDataPoint(DataPoint dataPoint)
			throws RemoteException;

	void onDataPoints(List<DataPoint> dataPoints)
			throws RemoteException;
}
