/*
 * Call object holding a da owner and an int fixed at construction. b passes that int to the
 * argument's a method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Z extends da.a_2
{
    public final da n;
    public final int m;

    public Z(da owner, d.k.b.b.i.b.h_2 client, int index)
    {
        super(client, null);
        this.n = owner;
        this.m = index;
    }

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m);
    }
}
