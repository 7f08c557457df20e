/*
 * Forward-only iterator over a DataBuffer by index; removing elements is not supported.
 */
package app.data.buffer;

import android.support.v4.util.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class DataBufferIterator<T>
        implements Iterator<T>
{

    public DataBufferIterator(DataBuffer<T> db)
    {
        buffer = (DataBuffer) Preconditions.checkNotNull(db);
        // Starting at -1 makes the first next() read index 0. With a count of 3, hasNext is true
        // at -1, 0 and 1 and false at 2, and an empty buffer gives false at once.
        position = -1;
    }

    @Override
    public boolean hasNext()
    {
        // The count is read again on every call.
        return position < buffer.getCount() - 1;
    }

    @Override
    public T next()
    {
        if (!hasNext())
            throw new NoSuchElementException((new StringBuilder()).append("Cannot advance the iterator beyond ").append(position).toString());
        return buffer.get(++position);
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }

    public final DataBuffer<T> buffer;
    public int position;
}
