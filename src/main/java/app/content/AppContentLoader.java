/*
 * Resolves a comma-separated id list stored in one row of a DataHolder into the matching rows of
 * one holder in the section list. Each load method fixes a holder index (1 actions, 2 annotations,
 * 3 tuples, 4 conditions) and an id column, then gives collectMatches a callback that turns each
 * match into a ref or a Bundle entry. Results follow the row order of the searched holder, not the
 * order of the id list.
 */
package app.content;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAction;
import com.google.android.gms.games.appcontent.AppContentAnnotation;
import com.google.android.gms.games.appcontent.AppContentCondition;

import app.play.services.core.util.ArrayUtils;

import java.util.ArrayList;

public final class AppContentLoader {

    /**
     * Called once per matching row, with the full holder list and the row index inside the
     * searched holder.
     */
    interface RowCallback {
        public void onRow(ArrayList<DataHolder> holders, int row);
    }

    public static ArrayList<AppContentAction>
    loadActions(DataHolder holder, ArrayList<DataHolder> sectionHolders, String idColumnName, int row) {
        ArrayList actions = new ArrayList();
        collectMatches(holder, 1, idColumnName, "action_id", row, new ActionRefAdder(actions), sectionHolders);
        return actions;
    }

    public static void collectMatches(DataHolder holder, int sectionHolderIndex, String idlistColumn, String idColumn, int row, RowCallback callback, ArrayList<DataHolder> sectionHolders) {
        DataHolder otherHolder = sectionHolders.get(sectionHolderIndex);
        String idlist = holder.c(idlistColumn, row, holder.a(row));
        // A null or empty id list yields no callbacks, so the load methods return an empty list or
        // Bundle.
        if (!TextUtils.isEmpty(idlist)) {
            int count = otherHolder.c();
            // String.split does not trim, so "a, b" gives "a" and " b", and the second entry keeps
            // its leading space.
            String[] ids = idlist.split(",");
            for (int i = 0; i < count; i++) {
                String id = otherHolder.c(idColumn, i, otherHolder.a(i));
                // Rows with a null or empty id are skipped, even when the list has an empty entry,
                // as "a,,b" does.
                if (!TextUtils.isEmpty(id) && ArrayUtils.contains(ids, id)) {
                    callback.onRow(sectionHolders, i);
                }
            }
        }
    }


    public static ArrayList<AppContentAnnotation>
    loadAnnotations(DataHolder holder, ArrayList<DataHolder> sectionHolders, String idColumnName, int row) {
        ArrayList annotations = new ArrayList();
        collectMatches(holder, 2, idColumnName, "annotation_id", row, new AnnotationRefAdder(annotations), sectionHolders);
        return annotations;
    }

    public static ArrayList<AppContentCondition>
    loadConditions(DataHolder holder, ArrayList<DataHolder> sectionHolders, String idColumnName, int row) {
        ArrayList conditions = new ArrayList();
        collectMatches(holder, 4, idColumnName, "condition_id", row, new ConditionRefAdder(conditions), sectionHolders);
        return conditions;
    }

    public static Bundle loadTuples(DataHolder holder, ArrayList<DataHolder> sectionHolders, String idlistColumn, int row) {
        Bundle bundle = new Bundle();
        // collectMatches searches this same holder index 3, so the row indices it reports to the
        // adder point into this holder.
        DataHolder tupleHolder = sectionHolders.get(3);
        collectMatches(holder, 3, idlistColumn, "tuple_id", row, new TupleBundleAdder(tupleHolder, bundle), sectionHolders);
        return bundle;
    }

}
