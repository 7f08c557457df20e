/*
 * Forwards two strings, an int, a fixed false and then its own flag to the argument's b method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Ta extends jb.b_2
{
    protected Ta()
    {
        super(null);
    }

    public int o;
    public boolean p;
    public String m;
    public String n;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.b(this, m, n, o, false, p);
    }
}
