/*
 * Exposes the rows of a DataHolder as ActivityAction items, creating a new LazyMoment for the
 * requested row index on every get call.
 */
package d.k.b.b.u.b.activity;

import com.google.android.gms.common.data.DataHolder;

import app.data.buffer.AbstractDataBuffer;
import ads.events.LazyMoment;

public final class ActivityBuffer extends AbstractDataBuffer<ActivityAction> {
    public ActivityBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public ActivityAction get(int i) {
        return new LazyMoment(this.dataHolder, i);
    }
}
