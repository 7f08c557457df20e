package app.content;

import com.google.android.gms.common.data.DataHolder;

import app.data.buffer.DataBufferRef;

import java.util.ArrayList;

/**
 * The base for objects that read their data from one DataHolder of a list.
 */
public abstract class AppContentBaseBuffer extends DataBufferRef {
    public final ArrayList<DataHolder> dataHolders;

    public AppContentBaseBuffer(ArrayList<DataHolder> holders, int holderIndex, int row) {
        // The ref reads from one holder of the list, but keeps the whole list so it can reach
        // linked tables.
        super(holders.get(holderIndex), row);
        dataHolders = holders;
    }
}
