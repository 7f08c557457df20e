/*
 * Supplies a Tile for each grid cell; NO_TILE is a shared sentinel value.
 */
package app.maps.parcel;

import com.google.android.gms.maps.model.Tile;

public interface TileProvider {

    Tile getTile(int x, int y, int i);

    Tile NO_TILE = new Tile(-1, -1, null);

}
