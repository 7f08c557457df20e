/*
 * Built by V.a_2.c from a Status for P, Q, S and T calls. getStatus returns that status, and
 * release has no effect.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;

/**
 * Result class with no additional features.
 */
public class U implements d.k.b.b.m.g_2.a_2
{
    public U(V.a_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    public final V.a_2 b;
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
