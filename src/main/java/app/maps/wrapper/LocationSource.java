package app.maps.wrapper;

import android.location.Location;

/**
 * Location provider for use with {@link MapWrapper#setLocationSource(LocationSource)}.
 */

public interface LocationSource {
    /**
     * Handed to activate(); the provider reports new fixes through it until deactivate() is
     * called.
     */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    /**
     * Activates this provider.
     *
     * @param listener the location listener.
     */
    void activate(OnLocationChangedListener listener);

    /**
     * Deactivates this provider.
     */
    void deactivate();
}
