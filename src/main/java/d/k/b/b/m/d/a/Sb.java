/*
 * Result that Tb.a_2.c builds from a Status for Ob calls. It reports only that status, and Z
 * always returns null.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public class Sb implements d.k.b.b.m.i.g_2.a_2
{
    public final Tb.a_2 b;
    public final Status a;

    public Sb(Tb.a_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    @Override
    public SnapshotMetadata Z()
    {
        return null;
    }

    @Override
    public Status getStatus()
    {
        return a;
    }
}
