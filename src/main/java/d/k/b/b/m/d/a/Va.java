/*
 * Calls the argument's c method with itself and no other data.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Va extends jb.a_2
{
    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.c(this);
    }
}
