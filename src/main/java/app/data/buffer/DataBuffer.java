/*
 * Indexed, iterable view over a sequence of T that is freed through release(); close and isClosed
 * are deprecated.
 */
package app.data.buffer;

import android.os.Bundle;

import app.api.result.Releasable;

import java.util.Iterator;

public interface DataBuffer<T>
        extends Releasable, Iterable<T>
{

    /**
     * @deprecated Method close is deprecated
     */
    @Deprecated
    void close();

    T get(int i);

    int getCount();

    Bundle getMetadata();

    /**
     * @deprecated Method isClosed is deprecated
     */
    @Deprecated
    boolean isClosed();

    @Override
    Iterator<T> iterator();

    @Override
    void release();

    Iterator<T> getIterator();
}
