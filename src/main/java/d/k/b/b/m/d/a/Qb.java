/*
 * Call object that Tb builds to submit a key, a description string, a change set and contents. b
 * hands all four to the argument's a method in that order. Tb.a(client, key, snapshot) fills these
 * from the snapshot's own metadata and contents.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

import com.google.android.gms.games.snapshot.SnapshotContents;

public class Qb extends Tb.d_2
{
    public final SnapshotContents p;
    public final String m;
    public final d.k.b.b.m.i.d_2 o;
    public final String n;

    public Qb(Tb owner, d.k.b.b.i.b.h_2 client, String snapshotId, String description, d.k.b.b.m.i.d_2 changes, SnapshotContents contents)
    {
        super(client, null);
        this.q = owner;
        this.m = snapshotId;
        this.n = description;
        this.o = changes;
        this.p = contents;
    }

    public final Tb q;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m, n, o, p);
    }
}
