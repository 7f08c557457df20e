/*
 * Passes its string, int and flag to the argument's b method, with a fixed false placed before the
 * flag.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class P extends V.a_2
{
    public int n;
    public boolean o;
    public String m;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.b(this, m, n, false, o);
    }
}
