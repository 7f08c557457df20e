/*
 * Helpers that copy items out of a data buffer and test its size and paging metadata.
 */
package app.data.buffer;

import android.os.Bundle;

import java.util.ArrayList;

public final class DataBufferUtils
{

    public static <T, E extends Freezable<T>> ArrayList<T> freezeAll(DataBuffer<E> db)
    {
        ArrayList<T> arraylist = new ArrayList<T>(db.getCount());
        try {
            for (E item : db) {
                arraylist.add(item.freeze());
            }
        }
        finally {
            // The buffer is closed in finally, so it is closed even when a freeze call throws;
            // callers must not use it after this.
            db.close();
        }

        return arraylist;
    }

    public static boolean hasData(DataBuffer<?> db)
    {
        return db != null && db.getCount() > 0;
    }

    public static boolean hasNextPage(DataBuffer<?> db)
    {
        // db must not be null here, unlike in hasData, and a missing metadata bundle counts as no
        // page.
        Bundle bundle = db.getMetadata();
        return bundle != null && bundle.getString("next_page_token") != null;
    }

    public static boolean hasPrevPage(DataBuffer<?> db)
    {
        Bundle bundle = db.getMetadata();
        return bundle != null && bundle.getString("prev_page_token") != null;
    }
}
