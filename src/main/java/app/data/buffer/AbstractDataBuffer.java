/*
 * Base buffer over a DataHolder that may be null, in which case it reads as empty and closed.
 * Subclasses supply get(int), while count, closed state and release all defer to the holder.
 */
package app.data.buffer;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class AbstractDataBuffer<T>
        implements DataBuffer<T>
{

    public AbstractDataBuffer(DataHolder dataHolder)
    {
        this.dataHolder = dataHolder;
        if (this.dataHolder != null)
        {
            // The buffer passes itself to the holder's a() as soon as it is built.
            this.dataHolder.a(this);
        }
    }

    /**
     * @deprecated Method close is deprecated
     */
    @Override
    @Deprecated
    public final void close()
    {
        // close() and release() act the same.
        release();
    }

    @Override
    public abstract T get(int i);

    @Override
    public int getCount()
    {
        // A null holder counts as zero items, so iteration over it ends at once.
        return dataHolder != null ? dataHolder.c() : 0;
    }

    @Override
    public Bundle getMetadata()
    {
        // A null holder has no metadata.
        return dataHolder != null ? dataHolder.h() : null;
    }

    /**
     * @deprecated Method isClosed is deprecated
     */
    @Override
    @Deprecated
    public boolean isClosed()
    {
        return dataHolder == null || dataHolder.f();
    }

    @Override
    public Iterator<T> iterator()
    {
        // iterator() and getIterator() return different iterator classes over the same buffer.
        return new DataBufferIterator<T>(this);
    }

    @Override
    public void release()
    {
        if (dataHolder != null)
        {
            dataHolder.b();
        }
    }

    @Override
    public Iterator<T> getIterator()
    {
        return new BufferItemIterator<T>(this);
    }

    public final DataHolder dataHolder;
}
