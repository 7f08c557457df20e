/*
 * Call object holding a kc owner and a string id set at construction. b sends the id to the
 * argument's g method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Xb extends kc.d_2
{
    public Xb(kc owner, d.k.b.b.i.b.h_2 client, String id)
    {
        super(client, null);
        this.n = owner;
        this.m = id;
    }

    public final kc n;
    public final String m;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.g(this, m);
    }
}
