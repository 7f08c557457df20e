/*
 * Call object holding a jb owner and a string id. b forwards the id to the argument's a method
 * with a fixed false flag, where ab passes its own flag instead.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Ra extends jb.b_2
{
    public final jb n;
    public final String m;

    public Ra(jb owner, d.k.b.b.i.b.h_2 client, String id)
    {
        super(client, null);
        this.n = owner;
        this.m = id;
    }

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m, false);
    }
}
