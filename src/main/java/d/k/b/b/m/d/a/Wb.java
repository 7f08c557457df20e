/*
 * Result built by Tb.d_2.c from a Status for Qb and other Tb.d_2 calls. All four accessors, W, ba,
 * ca and ea, return null, so only getStatus carries a value and callers must not use the snapshot
 * or contents getters unchecked.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;

public class Wb implements d.k.b.b.m.i.g_2.d_2
{
    public Wb(Tb.d_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    public final Tb.d_2 b;
    public final Status a;


    @Override
    public String W()
    {
        return null;
    }

    @Override
    public Snapshot ba()
    {
        return null;
    }

    @Override
    public Snapshot ca()
    {
        return null;
    }

    @Override
    public SnapshotContents ea()
    {
        return null;
    }

    @Override
    public Status getStatus()
    {
        return a;
    }
}
