/*
 * Buffer whose rows each hold a serialized object in the "data" blob column; get rebuilds the
 * object for a row with the given creator.
 */
package app.data.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ParcelableDataBuffer<T extends SafeParcelable> extends AbstractDataBuffer
{

    public ParcelableDataBuffer(DataHolder dataHolder, Parcelable.Creator<T> creator)
    {
        super(dataHolder);
        this.creator = creator;
    }

    public T getParcelable(int position)
    {
        byte[] bytes = dataHolder.f("data", position, dataHolder.a(position));
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the bytes, so it is reset to 0 before the
        // creator reads.
        parcel.setDataPosition(0);
        SafeParcelable parcelable = creator.createFromParcel(parcel);
        parcel.recycle();
        return (T) parcelable;
    }

    @Override
    public Object get(int i)
    {
        return getParcelable(i);
    }

    /**
     * The single column name that getParcelable reads.
     */
    public static final String COLUMNS[] = {
            "data"
    };
    public final Parcelable.Creator<T> creator;
}
