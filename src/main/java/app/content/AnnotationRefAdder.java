/*
 * Row callback used by AppContentLoader.loadAnnotations: for each matched row it appends a new
 * AppContentAnnotationRef, built from the whole holder list and that row index, to the caller's
 * list.
 */
package app.content;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAnnotationRef;

import java.util.ArrayList;

/**
 * RowCallback implementation that adds new AppContentAnnotation objects to the provided list.
 */

public final class AnnotationRefAdder implements AppContentLoader.RowCallback {
    public final ArrayList refs;

    public AnnotationRefAdder(ArrayList list) {
        refs = list;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int rowIndex) {
        refs.add(new AppContentAnnotationRef(holders, rowIndex));
    }
}
