/*
 * Result built by V.b_2.c from a Status. It exposes only that status, and its release method has
 * no effect.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;

public class W implements d.k.b.b.m.g_2.b_2
{
    public W(V.b_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    public final V.b_2 b;
    public final Status a;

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
