/*
 * Forwards my-location button clicks from the remote side to a
 * MapWrapper.OnMyLocationButtonClickListener and returns the listener's boolean answer to the
 * caller.
 */
package app.maps.wrapper;

import android.os.RemoteException;

import app.lib.gms.core.maps.listeners.MyLocationButtonListener;

/**
 * Adapts a {@link MapWrapper.OnMyLocationButtonClickListener} into a {@link
 * MyLocationButtonListener}.
 */
public class MyLocationButtonAdapter extends MyLocationButtonListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.OnMyLocationButtonClickListener listener;

    public MyLocationButtonAdapter(
            MapWrapper owner, MapWrapper.OnMyLocationButtonClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public boolean onMyLocationButtonClick() throws RemoteException {
        // The result goes back to the remote caller exactly as the listener returns it; nothing
        // here changes or defaults it.
        return this.listener.onMyLocationButtonClick();
    }
}
