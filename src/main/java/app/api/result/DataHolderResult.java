/*
 * Result backed by a DataHolder whose status is either passed in or built from the holder's d()
 * value; release calls the holder's b() only when a holder exists.
 */
package app.api.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class DataHolderResult
        implements Result, Releasable
{

    public DataHolderResult(DataHolder dataHolder)
    {
        // This constructor reads the holder, so it needs a non-null one; only the two-argument
        // form accepts null.
        this(dataHolder, new Status(dataHolder.d()));
    }

    public DataHolderResult(DataHolder dataHolder, Status status)
    {
        this.status = status;
        this.dataHolder = dataHolder;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }

    @Override
    public void release()
    {
        if (dataHolder != null)
            dataHolder.b();
    }

    public final DataHolder dataHolder;
    public final Status status;
}
