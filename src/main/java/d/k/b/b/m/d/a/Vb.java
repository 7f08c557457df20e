/*
 * Status-only result built by Tb.c_2.c. z() wraps DataHolder.b(14) in a new c_2 on every call, and
 * release does nothing.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class Vb implements d.k.b.b.m.i.g_2.c_2
{
    public Vb(Tb.c_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    public final Tb.c_2 b;
    public final Status a;

    @Override
    public Status getStatus()
    {
        return a;
    }

    @Override
    public d.k.b.b.m.i.c_2 z()
    {
        return new d.k.b.b.m.i.c_2(DataHolder.b(14));
    }

    @Override
    public void release()
    {
    }
}
