/*
 * Adapts geofence removal results to a GeofencingListener. The PendingIntent variant converts the
 * status code through s.b and passes it on, while the request-ID variant only logs.
 */
package ads.events;

import android.app.PendingIntent;
import android.util.Log;

public class GeofenceRemovalCallback implements d.k.b.b.q.y.b_2 {
    public final GeofencingListener listener;

    public GeofenceRemovalCallback(GeofencingListener geofencingListener) {
            this.listener = geofencingListener;
    }

    @Override
    public void a(int statusCode, PendingIntent pendingIntent) {
            this.listener.onResult(d.k.b.b.q.s.b(statusCode));
    }

    @Override
    public void a(int statusCode, String[] requestIds) {
            Log.wtf("GeofencingImpl", "Request ID callback shouldn't have been called");
    }
}
