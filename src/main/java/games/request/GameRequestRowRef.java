/*
 * Row view that forwards a data holder and row index to DataBufferRef and adds no behaviour of its
 * own.
 */
package games.request;

import com.google.android.gms.common.data.DataHolder;

import app.data.buffer.DataBufferRef;

public final class GameRequestRowRef extends DataBufferRef implements GameRequestRow {
    public GameRequestRowRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }
}
