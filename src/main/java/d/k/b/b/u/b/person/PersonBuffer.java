/*
 * Exposes DataHolder rows as PersonEntity items, choosing once in the constructor between two read
 * paths. One path unparcels each row as zztw through a ParcelableDataBuffer; the other wraps the
 * holder and row index in a LazyPerson.
 */
package d.k.b.b.u.b.person;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.zztw;

import app.data.buffer.AbstractDataBuffer;
import app.data.buffer.ParcelableDataBuffer;
import vendor.services.sdk.core.events.LazyPerson;

public final class PersonBuffer extends AbstractDataBuffer<PersonEntity> {
    /**
     * Null whenever the lazy path is in use; because the field is final, the choice cannot change
     * after construction.
     */
    public final ParcelableDataBuffer<zztw> parcelableData;

    public PersonBuffer(DataHolder data) {
        super(data);
        // Rows are read as parcelables only when the holder flags them as safe-parcelable
        if (data.h() == null || !data.h().getBoolean("com.google.android.gms.plus.IsSafeParcelable", false)) {
            this.parcelableData = null;
        } else {
            this.parcelableData = new ParcelableDataBuffer<>(data, zztw.CREATOR);
        }
    }

    @Override
    public PersonEntity get(int index) {
        if (this.parcelableData != null) {
            return this.parcelableData.getParcelable(index);
        }
        // Reached when parcelableData is null; each call builds a new LazyPerson over the shared
        // holder.
        return new LazyPerson(this.dataHolder, index);
    }
}
