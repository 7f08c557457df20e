/*
 * Exposes a local TileProvider through the TileProviderDelegate.Stub binder interface, so each
 * incoming getTile call is answered by the wrapped provider. The options are stored alongside the
 * provider.
 */
package app.maps.parcel;

import maps.model.internal.bridge.TileProviderDelegate;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileProviderStub extends TileProviderDelegate.Stub {

    public final TileOverlayOptions options;
    public final TileProvider provider;

    public TileProviderStub(TileOverlayOptions options, TileProvider provider) {
        super();
        this.options = options;
        this.provider = provider;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        return provider.getTile(x, y, zoom);
    }

}
