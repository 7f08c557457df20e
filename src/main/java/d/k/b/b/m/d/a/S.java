/*
 * Forwards two ints and two flags to the argument's a method, in the order m, n, o, p.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class S extends V.a_2
{
    public int m;
    public int n;
    public boolean o;
    public boolean p;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m, n, o, p);
    }
}
