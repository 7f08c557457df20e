package com.normevo.sdk.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * A label that SignGridView lays over the cell at its index (the first row's cells 0 to 2).
 */
public class GridItem extends TextView {
    private final int index;

    public GridItem(Context context, int index) {
        super(context);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
