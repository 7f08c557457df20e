/*
 * Adapts a DataPointListener into a binder object that forwards each incoming point to it.
 * ForwarderCache keeps one process-wide map, so each listener maps to a single forwarder.
 * forwarderFor creates a forwarder on first use, getForwarder only looks one up, and
 * removeForwarder drops the mapping. All three synchronize on that same map.
 */
package fitness.data.parcel;

import android.os.RemoteException;

import com.google.android.gms.fitness.data.DataPoint;

import app.fitness.internal.DataPointListener;
import app.payload.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Binder-side listener that forwards incoming data points to a {@link DataPointListener}.
 */
public class ListenerForwarder extends DataSourceListener.DataSourceListenerStub {
	public final DataPointListener listener;

	public ListenerForwarder(DataPointListener listener) {
		Preconditions.checkNotNull(listener);
		this.listener = (DataPointListener) listener;
	}

	/**
	 * The marker is ignored; this only delegates to the one-argument constructor, and the cache
	 * passes null for it.
	 */
	public ListenerForwarder(DataPointListener listener, ConstructorMarker marker) {
		this(listener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see fitness.data.parcel.DataSourceListener#onDataPoint(com.google.android.gms.fitness.data.DataPoint)
	 */
	@Override
	public void onDataPoint(DataPoint data) throws RemoteException {
		this.listener.onDataPoint(data);
	}

	public static class ForwarderCache {
		/**
		 * Keyed by the listener's equals and hashCode, and guarded by synchronizing on the map
		 * object itself.
		 */
		public final Map<DataPointListener, ListenerForwarder> forwarders;

		public static final ForwarderCache instance = new ForwarderCache();

		public static ForwarderCache getInstance() {
			return instance;
		}

		public ForwarderCache() {
			this.forwarders = new HashMap();
		}

		/**
		 * Returns the cached forwarder, creating and storing one on first request, so two calls
		 * with one listener yield the same binder object.
		 */
		public ListenerForwarder forwarderFor(DataPointListener listener) {
			Map lock = this.forwarders;
			synchronized (lock) {
				ListenerForwarder forwarder = this.forwarders.get(listener);
				if (forwarder == null) {
					forwarder = new ListenerForwarder(listener, null);
					this.forwarders.put(listener, forwarder);
				}
				return forwarder;
			}
		}

		/**
		 * Lookup only: returns null when no forwarder is cached for the listener.
		 */
		public ListenerForwarder getForwarder(DataPointListener listener) {
			Map lock = this.forwarders;
			synchronized (lock) {
				return this.forwarders.get(listener);
			}
		}

		public ListenerForwarder removeForwarder(DataPointListener listener) {
			Map lock = this.forwarders;
			synchronized (lock) {
				// The mapping is gone after this call, so a later forwarderFor for the same
				// listener builds a new forwarder.
				ListenerForwarder forwarder = this.forwarders.remove(listener);
				if (forwarder != null) {
					return forwarder;
				}
				else {
					// not registered: hand back a fresh, uncached forwarder
					return new ListenerForwarder(listener, null);
				}
			}
		}
	}
}
