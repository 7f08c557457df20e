/*
 * Forwards its string and int to the argument's d method, in field order.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Ya extends jb.e_2
{
    public String m;
    public int n;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.d(this, m, n);
    }
}
