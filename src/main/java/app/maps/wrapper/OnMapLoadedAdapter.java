/*
 * Receives the remote map-loaded callback and answers it by calling onCameraMove, with no
 * arguments, on the MapWrapper.OnCameraMoveListener it holds.
 */
package app.maps.wrapper;

import android.os.RemoteException;

import app.maps.listeners.MapLoadedListener;

public class OnMapLoadedAdapter extends MapLoadedListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.OnCameraMoveListener listener;

    public OnMapLoadedAdapter(MapWrapper owner, MapWrapper.OnCameraMoveListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onMapLoaded() throws RemoteException {
        this.listener.onCameraMove();
    }
}
