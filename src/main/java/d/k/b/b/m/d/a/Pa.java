/*
 * Holds one int and forwards it to the argument's d method, together with the fixed flags true and
 * false.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Pa extends jb.b_2
{
    protected Pa()
    {
        super(null);
    }

    public int m;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.d(this, m, true, false);
    }
}
