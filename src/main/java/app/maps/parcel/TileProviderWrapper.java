/*
 * Adapts a remote TileProviderDelegate, obtained from the overlay options through
 * TileOverlayOptions.a, to the local TileProvider interface. TileProviderStub works in the
 * opposite direction.
 */
package app.maps.parcel;

import android.os.RemoteException;

import maps.model.internal.bridge.TileProviderDelegate;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileProviderWrapper implements TileProvider {

    public final TileProviderDelegate delegate;
    public final TileOverlayOptions options;

    public TileProviderWrapper(TileOverlayOptions options) {
        this.options = options;
        delegate = TileOverlayOptions.a(this.options);
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // A failed remote call returns null here instead of throwing.
        try {
            return delegate.getTile(x, y, zoom);
        } catch (RemoteException e) {
            return null;
        }
    }

}
