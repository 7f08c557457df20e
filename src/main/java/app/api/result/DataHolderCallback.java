/*
 * Listener base that carries a DataHolder. onResult passes each listener together with that holder
 * to onDataHolder, and releaseHolder calls b() on it. A null holder is allowed, and releaseHolder
 * then does nothing.
 */
package app.api.result;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataHolderCallback<L>
        implements Listeners.Listener<L>
{

    public DataHolderCallback(DataHolder dataHolder)
    {
        this.dataHolder = dataHolder;
    }

    @Override
    public void releaseHolder()
    {
        if (dataHolder != null)
            dataHolder.b();
    }

    @Override
    public final void onResult(L l)
    {
        onDataHolder(l, dataHolder);
    }

    public abstract void onDataHolder(L l, DataHolder dataHolder);

    public final DataHolder dataHolder;
}
