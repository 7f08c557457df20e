package app.maps.wrapper;

import android.graphics.Bitmap;
import android.os.RemoteException;

import app.lib.gms.core.maps.listeners.SnapshotReadyListener;
import app.lib.gms.core.wrapper.BinderWrapper;
import app.lib.gms.core.wrapper.ObjectWrapper;

/**
 * Adapts a {@link MapWrapper.SnapshotReadyCallback} into a {@link SnapshotReadyListener}.
 */
public class SnapshotReadyAdapter
        extends SnapshotReadyListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.SnapshotReadyCallback listener;

    public SnapshotReadyAdapter(
            MapWrapper owner, MapWrapper.SnapshotReadyCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Forwards the snapshot bitmap to the listener.
     *
     * @param bitmap the snapshot.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) throws RemoteException {
        // Bitmaps may arrive directly or wrapped; both paths end in the same callback.
        this.listener.onSnapshotReady(bitmap);
    }

    /**
     * Unwraps the snapshot bitmap and forwards it to the listener.
     */
    @Override
    public void onSnapshotReadyWrapped(BinderWrapper wrapper) throws RemoteException {
        // The unwrapped object is cast to Bitmap, so any other wrapped type throws
        // ClassCastException.
        this.listener.onSnapshotReady((Bitmap) ObjectWrapper.unwrap(wrapper));
    }
}
