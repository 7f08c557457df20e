/*
 * Row callback for AppContentLoader.loadConditions: each matched row becomes a new
 * AppContentConditionRef over the full holder list, appended to the caller's list.
 */
package app.content;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentConditionRef;

import java.util.ArrayList;

/**
 * RowCallback implementation that adds new AppContentCondition objects to the provided list.
 */
public final class ConditionRefAdder implements AppContentLoader.RowCallback {
    /**
     * This is the caller's own list, not a copy, so additions appear in what loadConditions
     * returns.
     */
    public final ArrayList refs;

    public ConditionRefAdder(ArrayList list) {
        refs = list;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int rowIndex) {
        refs.add(new AppContentConditionRef(holders, rowIndex));
    }
}
