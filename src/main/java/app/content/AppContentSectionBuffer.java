/*
 * Buffer over several section DataHolders. get builds a new AppContentSectionRef for a position
 * and sub-position on every call. After the superclass release, release calls b() on each non-null
 * holder from index 1 onward.
 */
package app.content;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentSection;
import com.google.android.gms.games.appcontent.AppContentSectionRef;

import app.data.buffer.DataBuffer2;

import java.util.ArrayList;

/**
 * A buffer of app content sections.
 */
public final class AppContentSectionBuffer extends DataBuffer2 {

    /**
     * Not set by the constructor; it must be assigned before get or release, because both use it
     * directly.
     */
    public ArrayList<DataHolder> sectionHolders;


    @Override
    public String getSectionIdColumn() {
        return "section_id";
    }

    @Override
    public String getCardIdColumn() {
        return "card_id";
    }

    @Override
    public Object get(int position, int subPosition) {
        return getSection(position, subPosition);
    }

    public AppContentSection getSection(int position, int subPosition) {
        return new AppContentSectionRef(sectionHolders, position, subPosition);
    }

    @Override
    public void release() {
        super.release();

        // Only the holders after the first one are closed here.
        for (int i = 1, holderSize = sectionHolders.size(); i < holderSize; i++) {
            DataHolder dataHolder = sectionHolders.get(i);
            // Null entries are allowed and are skipped.
            if (dataHolder != null) {
                dataHolder.b();
            }
        }
    }

    protected AppContentSectionBuffer() {
        super(null);
    }
}
