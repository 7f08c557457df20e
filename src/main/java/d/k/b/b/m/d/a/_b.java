/*
 * Forwards a string, an int and an int array to the argument's a method; the array goes by
 * reference.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class _b extends kc.e_2
{
    protected _b()
    {
        super(null);
    }

    public String m;
    public int n;
    public int[] o;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m, n, o);
    }
}
