/*
 * Forwards a string, an int, two fixed false flags and then its own two flags to the argument's a
 * method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class T extends V.a_2
{
    public String m;
    public int n;
    public boolean o;
    public boolean p;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m, n, false, false, o, p);
    }
}
