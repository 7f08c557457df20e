/*
 * Exposes the rows of a DataHolder as autocomplete predictions and also serves as an API result.
 * Each get call builds a fresh AutocompletePredictionImpl for that row. getStatus builds a new
 * Status from the holder on every call, unlike PlaceBuffer, which stores it once.
 */
package places.api.data;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import ads.events.AutocompletePredictionImpl;
import app.data.buffer.AbstractDataBuffer;
import app.api.result.Result;
import app.payload.ObjectHelper;

/**
 * Buffer of AutocompletePrediction instances which wraps a {@link DataHolder}.
 */
public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction>
        implements Result {

    public AutocompletePredictionBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public AutocompletePrediction get(int position) {
        return new AutocompletePredictionImpl(mDataHolder, position);
    }

    @Override
    public Status getStatus() {
        return new Status(mDataHolder.d());
    }

    @Override
    public String toString() {
        return ObjectHelper.toStringHelper(this).add("status", getStatus()).toString();
    }
}
