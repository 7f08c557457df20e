/*
 * Builds tiles by downloading image bytes from a URL that a subclass chooses for each x, y and
 * zoom. Every tile gets the fixed width and height given at construction.
 */
package app.maps.parcel;

import com.google.android.gms.maps.model.Tile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    public final int tileWidth;
    public final int tileHeight;

    public UrlTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public static long copy(InputStream from, OutputStream to) throws IOException {
        byte[] buf = new byte[4096];
        long total = 0L;
        // Reads until end of stream in chunks of at most 4096 bytes. For example, a 10000-byte
        // stream might arrive as 4096, 4096 and 1808 bytes, and the method returns 10000.
        while (true) {
            int r = from.read(buf);
            if (r == -1) break;
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        copy(inputStream, buffer);
        return buffer.toByteArray();
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        byte[] image;
        URL url = getTileUrl(x, y, zoom);
        // A null URL means there is no tile for that cell, and the method returns the shared
        // NO_TILE, not null.
        if (url == null) return NO_TILE;
        Tile tile = null;
        try (InputStream in = url.openStream()) {
            // The opened stream is closed when this block ends.
            image = readBytes(in);
            tile = new Tile(tileWidth, tileHeight, image);
        } catch (IOException e) {
            // a failed download yields no tile
        }
        // tile is still null here when opening or reading the stream failed.
        return tile;
    }
}
