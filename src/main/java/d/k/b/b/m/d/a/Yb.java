/*
 * Forwards its two strings to the argument's c method; Zb passes the same kind of pair to d.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Yb extends kc.b_2
{
    protected Yb()
    {
        super(null);
    }

    public String m;
    public String n;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.c(this, m, n);
    }
}
