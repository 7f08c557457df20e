/*
 * Forwards two strings and an int to the argument's b method with the fixed flags true and false,
 * where Ta passes false and its own flag.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Ua extends jb.b_2
{
    protected Ua()
    {
        super(null);
    }

    public String m;
    public int o;
    public String n;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.b(this, m, n, o, true, false);
    }
}
