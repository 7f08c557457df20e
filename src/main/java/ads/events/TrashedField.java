/*
 * Boolean metadata field whose value for a row comes from the DataHolder column "trashed".
 * readDataHolderValue delegates to readBooleanFromDataHolder, which yields true only when
 * dataHolder.b returns 2 for that column at the given positions.
 */
package ads.events;

import com.google.android.gms.common.data.DataHolder;

import drive.metadata.field.impl.BooleanField;

import java.util.Collection;

public final class TrashedField extends BooleanField {
    public TrashedField(String str, Collection collection, Collection collection2, int i) {
        super(str, collection, collection2, i);
    }

    @Override
    public Object readDataHolderValue(DataHolder dataHolder, int i, int i2) {
        return readBooleanFromDataHolder(dataHolder, i, i2);
    }

    @Override
    public Boolean readBooleanFromDataHolder(DataHolder dataHolder, int i, int i2) {
        return Boolean.valueOf(dataHolder.b("trashed", i, i2) == 2);
    }
}
