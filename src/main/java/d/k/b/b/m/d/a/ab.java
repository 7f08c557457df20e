/*
 * Call object holding a jb, a string id and a flag, all fixed at construction. b passes the id and
 * flag to the argument's a method, as Ra does with a constant false.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class ab extends jb.b_2
{
    public final jb o;
    public final String m;
    public final boolean n;

    public ab(jb other, d.k.b.b.i.b.h_2 client, String id, boolean flag)
    {
        super(client, null);
        this.o = other;
        this.m = id;
        this.n = flag;
    }

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m, n);
    }
}
