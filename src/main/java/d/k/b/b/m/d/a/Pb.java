/*
 * Call object that Tb builds from snapshot metadata. b sends the argument's i method the value of
 * the metadata's e().
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

public class Pb extends Tb.b_2
{
    public final Tb n;
    public final SnapshotMetadata m;

    public Pb(Tb owner, d.k.b.b.i.b.h_2 client, SnapshotMetadata metadata)
    {
        super(client, null);
        this.n = owner;
        this.m = metadata;
    }

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        // e() is read only when b runs, not in the constructor, so a null metadata fails here.
        visitor.i(this, m.e());
    }
}
