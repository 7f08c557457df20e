/*
 * Forwards its string and int to the argument's e method, with the string first.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class aa extends da.a_2
{
    protected aa()
    {
        super(null);
    }

    public String m;
    public int n;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.e(this, m, n);
    }
}
