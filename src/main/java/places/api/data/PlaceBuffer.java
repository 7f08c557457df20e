/*
 * Wraps a DataHolder of places. Each get call builds a new PlaceImpl for the given row and passes
 * it the stored Context, while the status is read from the holder once, in the constructor.
 */
package places.api.data;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import ads.events.PlaceImpl;
import app.data.buffer.AbstractDataBuffer;
import app.api.result.Result;

/**
 * Buffer of Place instances which wraps a {@link DataHolder}.
 */
public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {
    public final Status mStatus;
    public final Context mContext;

    public PlaceBuffer(DataHolder dataHolder, Context context) {
        super(dataHolder);
        mContext = context;
        // getStatus returns this stored object, so later changes to what dataHolder.d() yields are
        // not reflected.
        mStatus = new Status(dataHolder.d());
    }

    @Override
    public Place get(int position) {
        return new PlaceImpl(mDataHolder, position, mContext);
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }

}
