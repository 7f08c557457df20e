/*
 * Status-only result that Tb.b_2.c builds for Pb calls. e() always returns null, so only getStatus
 * carries a value.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;

public class Ub implements d.k.b.b.m.i.g_2.b_2
{
    public Ub(Tb.b_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    public final Tb.b_2 b;
    public final Status a;

    @Override
    public String e()
    {
        return null;
    }

    @Override
    public Status getStatus()
    {
        return a;
    }
}
