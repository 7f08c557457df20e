/*
 * Forwards its single flag to the argument's g method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class _a extends jb.f_2
{
    public boolean m;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.g(this, m);
    }
}
