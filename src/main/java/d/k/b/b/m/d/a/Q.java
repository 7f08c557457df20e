/*
 * Forwards its string and int to the argument's b method, with the fixed flags true and false.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Q extends V.a_2
{
    public int n;
    public String m;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.b(this, m, n, true, false);
    }
}
