/*
 * Row callback for AppContentLoader.loadActions: each matched row index is wrapped, with the full
 * holder list, in a new AppContentActionRef that is appended to the caller's list.
 */
package app.content;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentActionRef;

import java.util.ArrayList;

/**
 * RowCallback implementation that adds new AppContentActions to the provided list.
 */
public final class ActionRefAdder implements AppContentLoader.RowCallback {
    public final ArrayList refs;

    public ActionRefAdder(ArrayList list) {
        refs = list;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int rowIndex) {
        refs.add(new AppContentActionRef(holders, rowIndex));
    }
}
