package app.maps.wrapper;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.listeners.MapsDelegate;
import app.maps.listeners.MapsFactory;
import app.maps.parcel.BitmapDescriptorFactory;
import app.payload.Preconditions;

/**
 * Installs the factory delegates that CameraUpdateFactory and BitmapDescriptorFactory need; run it
 * before using those factories.
 */
public final class MapsInitializer {

    /**
     * Initializes the maps classes from a {@link MapsDelegate} created for the context.
     *
     * @param context The context used to create the delegate.
     * @return 0 on success, otherwise the error code of the
     * {@link GooglePlayServicesNotAvailableException}.
     */
    public static int initialize(Context context) {
        Preconditions.checkNotNull(context);
        MapsDelegate delegate;
        try {
            delegate = MapsFactory.createDelegate(context);
        } catch (GooglePlayServicesNotAvailableException e) {
            // The service error code is returned instead of thrown; any nonzero result means no
            // factories were installed.
            return e.errorCode;
        }

        initializeFromDelegate(delegate);
        return 0;
    }

    /**
     * Initialize from a provided delegate.
     */
    public static void initializeFromDelegate(MapsDelegate delegate) {
        try {
            // Camera factory is set first; if the bitmap call then fails, the camera factory
            // remains set while the bitmap factory does not.
            CameraUpdateFactory.setDelegate(delegate.getCameraUpdateFactoryDelegate());
            BitmapDescriptorFactory.setFactory(delegate.getBitmapDescriptorFactoryDelegate());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
