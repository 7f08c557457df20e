/*
 * Forwards its two strings and its flag to the argument's c method, in the field order m, n, o.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Rb extends Tb.c_2
{
    protected Rb()
    {
        super(null);
    }

    public String m;
    public String n;
    public boolean o;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.c(this, m, n, o);
    }
}
