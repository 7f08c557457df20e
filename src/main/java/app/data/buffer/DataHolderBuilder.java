/*
 * Passes the column names, s and null to the DataHolder.a_2 superclass constructor.
 */
package app.data.buffer;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderBuilder extends DataHolder.a_2
{

    public DataHolderBuilder(String as[], String s)
    {
        super(as, s, null);
    }
}
