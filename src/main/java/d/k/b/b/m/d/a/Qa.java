/*
 * Forwards its string, int and flag to the argument's f method, with a fixed false placed before
 * the flag.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Qa extends jb.b_2
{
    protected Qa()
    {
        super(null);
    }

    public boolean o;
    public String m;
    public int n;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.f(this, m, n, false, o);
    }
}
