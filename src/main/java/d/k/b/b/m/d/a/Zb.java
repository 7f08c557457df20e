/*
 * Forwards its two strings, m and then n, to the argument's d method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Zb extends kc.b_2
{
    protected Zb()
    {
        super(null);
    }

    public String m;
    public String n;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.d(this, m, n);
    }
}
