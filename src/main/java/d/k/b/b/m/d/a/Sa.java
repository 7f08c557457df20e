/*
 * Forwards its string and int to the argument's f method with the fixed flags true and false,
 * unlike Qa, which passes false and a field.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

public class Sa extends jb.b_2
{
    protected Sa()
    {
        super(null);
    }

    public int n;
    public String m;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.f(this, m, n, true, false);
    }
}
