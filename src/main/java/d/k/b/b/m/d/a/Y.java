/*
 * Result built by V.d_2.c from a Status. I() wraps DataHolder.b(14) in a new a_2 on every call
 * rather than keeping one, and release does nothing.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class Y implements d.k.b.b.m.g_2.d_2
{
    public Y(V.d_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    public final V.d_2 b;
    public final Status a;

    @Override
    public d.k.b.b.m.a_2 I()
    {
        return new d.k.b.b.m.a_2(DataHolder.b(14));
    }

    @Override
    public Status getStatus()
    {
        return a;
    }

    @Override
    public void release()
    {
    }
}
