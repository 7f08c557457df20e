/*
 * Result built by V.c_2.c that carries only its Status; release is empty, so calling it has no
 * effect.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;

public class X implements d.k.b.b.m.g_2.c_2
{
    public X(V.c_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    public final V.c_2 b;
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
