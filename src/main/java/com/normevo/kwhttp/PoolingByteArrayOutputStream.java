package com.normevo.kwhttp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A variation of {@link ByteArrayOutputStream} that uses a pool of byte[] buffers instead
 * of always allocating them fresh, saving on heap churn.
 */
public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
    /**
     * The buffer pool to get byte[] buffers from. This buffer must be
     * returned once the stream is closed or the constructed byte[] will not be returned
     * to the pool.
     */
    private final ByteArrayPool mPool;

    /**
     * Constructs a new PoolingByteArrayOutputStream with a default size. If more bytes
     * are written to this stream than the initial size, a larger buffer will be
     * retrieved from the pool and swapped in.
     *
     * @param pool byte[] object pool
     */
    public PoolingByteArrayOutputStream(final ByteArrayPool pool) {
        this(pool, DEFAULT_SIZE);
    }

    /**
     * Constructs a new PoolingByteArrayOutputStream with the given initial size. If more bytes
     * are written to this stream than the initial size, a larger buffer will be
     * retrieved from the pool and swapped in.
     *
     * @param pool byte[] object pool
     * @param size initial size for the underlying byte[]
     */
    public PoolingByteArrayOutputStream(final ByteArrayPool pool, final int size) {
        mPool = pool;
        // Never smaller than 256 bytes, so tiny sizes do not grow over and over.
        buf = mPool.getBuf(Math.max(size, DEFAULT_SIZE));
    }


    /**
     * 扩容
     */
    private void expand(final int i) {
        // Can the buffer handle @i more bytes, if not expand it
        if (count + i <= buf.length) {
            return;
        }
        // Example: count 250 plus 10 more asks the pool for 520 bytes; the old buffer goes back.
        final byte[] newbuf = mPool.getBuf((count + i) * 2); // 两倍
        System.arraycopy(buf, 0, newbuf, 0, count);
        mPool.returnBuf(buf); //还buf
        buf = newbuf; // 新的buf
    }

    @Override
    public void close() throws IOException {
        // buf is set to null so that a write after close fails and the same array is not returned
        // twice.
        mPool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        // Runs even after close, so returnBuf is then called with null.
        mPool.returnBuf(buf);
    }

    /*
     * 写入1个byte
     */
    @Override
    public synchronized void write(final int oneByte) {
        // Grow first so that the super call never has to allocate a buffer outside the pool.
        expand(1);
        super.write(oneByte);
    }

    /*
    * 写入一个byte数组
    */
    @Override
    public synchronized void write(final byte[] buffer, final int offset, final int len) {
        expand(len);
        super.write(buffer, offset, len);
    }

    private static final int DEFAULT_SIZE = 256;

}
