package app.data.buffer;

import android.database.CharArrayBuffer;
import android.net.Uri;

import app.payload.Validation.Equality;
import app.payload.Validation.Preconditions;

import com.google.android.gms.common.data.DataHolder;

/**
 * Base for a view of one row of a DataHolder. It keeps the row index and the holder's a() value
 * for that row, and each typed getter passes the column name with both of them to the holder, so
 * moving the view with setPosition changes what every getter returns.
 */
public abstract class DataBufferRef
{

    public DataBufferRef(DataHolder dataHolder, int i)
    {
        this.dataHolder = (DataHolder) Preconditions.checkNotNull(dataHolder);
        setPosition(i);
    }

    public void copyStringToBuffer(String s, CharArrayBuffer chararraybuffer)
    {
        dataHolder.a(s, dataRowIndex, windowOffset, chararraybuffer);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two views are equal only for the same row index, the same window offset and the very
        // same holder instance; hashCode uses the same three values, so equal views hash alike.
        if (obj instanceof DataBufferRef)
        {
            obj = (DataBufferRef) obj;
            return Equality.equal(Integer.valueOf(((DataBufferRef) (obj)).dataRowIndex), Integer.valueOf(dataRowIndex)) && Equality.equal(Integer.valueOf(((DataBufferRef) (obj)).windowOffset), Integer.valueOf(windowOffset)) && ((DataBufferRef) (obj)).dataHolder == dataHolder;
        } else
        {
            return false;
        }

    }

    public boolean getBoolean(String s)
    {
        return dataHolder.d(s, dataRowIndex, windowOffset);
    }

    public byte[] getBlob(String s)
    {
        return dataHolder.f(s, dataRowIndex, windowOffset);
    }

    public int getDataRowIndex()
    {
        return dataRowIndex;
    }

    public float getFloat(String s)
    {
        return dataHolder.e(s, dataRowIndex, windowOffset);
    }

    public int getInteger(String s)
    {
        return dataHolder.b(s, dataRowIndex, windowOffset);
    }

    public long getLong(String s)
    {
        return dataHolder.a(s, dataRowIndex, windowOffset);
    }

    public String getString(String s)
    {
        return dataHolder.c(s, dataRowIndex, windowOffset);
    }

    public boolean hasColumn(String s)
    {
        return dataHolder.a(s);
    }

    public boolean hasNull(String s)
    {
        return dataHolder.h(s, dataRowIndex, windowOffset);
    }

    @Override
    public int hashCode()
    {
        return Equality.hash(new Object[]{Integer.valueOf(dataRowIndex), Integer.valueOf(windowOffset), dataHolder});
    }

    public boolean isClosed()
    {
        return dataHolder.f();
    }

    public void setPosition(int i)
    {
        // Valid rows run from 0 up to one less than the holder's c() value, the count
        // AbstractDataBuffer reports; with 4 rows, 3 is accepted and 4 fails. The offset is
        // recomputed on every move so it matches the row.
        Preconditions.checkCondition(i >= 0 && i < dataHolder.c());
        dataRowIndex = i;
        windowOffset = dataHolder.a(dataRowIndex);
    }

    public Uri getUri(String s)
    {
        return dataHolder.g(s, dataRowIndex, windowOffset);
    }

    public final DataHolder dataHolder;
    public int dataRowIndex;
    public int windowOffset;
}
