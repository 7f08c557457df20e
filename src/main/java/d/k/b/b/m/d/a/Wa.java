/*
 * Passes itself and its single string to the argument's m method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Wa extends jb.d_2
{
    public String m;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.m(this, m);
    }
}
