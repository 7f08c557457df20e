/*
 * Declares two callback interfaces that report an int status code with either a PendingIntent or a
 * String array; the enclosing class is deprecated, so uses draw warnings.
 */
package app.location.parcel;

import android.app.PendingIntent;

@Deprecated
public class LocationCallbacks {

    public interface GeofenceOperationCallback {
        void onAddResult(int statusCode, PendingIntent pendingIntent);

        void onRemoveResult(int statusCode, String[] strArr);
    }

    public interface GeofenceRemovalCallback {
        void onRemovalResult(int statusCode, String[] strArr);
    }
}
