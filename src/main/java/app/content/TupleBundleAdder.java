/*
 * Row callback for loadTuples: it ignores the holders list, reads each matched row from the holder
 * given at construction, and puts that row's name and value into the Bundle.
 */
package app.content;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentTuple;
import com.google.android.gms.games.appcontent.AppContentTupleRef;

import java.util.ArrayList;

/**
 * RowCallback implementation that adds new AppContentTuple objects to the provided Bundle.
 */
public final class TupleBundleAdder implements AppContentLoader.RowCallback {
    public final DataHolder holder;
    public final Bundle bundle;

    public TupleBundleAdder(DataHolder holder, Bundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int rowIndex) {
        AppContentTuple ref = new AppContentTupleRef(holder, rowIndex);
        // Bundle keys are names, so a later row with the same name replaces an earlier one.
        bundle.putString(ref.getName(), ref.getValue());
    }
}
