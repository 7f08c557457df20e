/*
 * Call object that Tb builds when a snapshot and a d_2 change set are submitted. When b runs, it
 * passes itself, the snapshot and the changes to the argument's a method.
 */
package d.k.b.b.m.d.a;

import android.os.RemoteException;

import com.google.android.gms.games.snapshot.Snapshot;

public class Ob extends Tb.a_2
{
    public final Snapshot m;
    public final d.k.b.b.m.i.d_2 n;

    public Ob(Tb owner, d.k.b.b.i.b.h_2 client, Snapshot snapshot, d.k.b.b.m.i.d_2 changes)
    {
        super(client, null);
        this.o = owner;
        this.m = snapshot;
        this.n = changes;
    }

    public final Tb o;

    @Override
    public void b(d.k.b.b.m.d.e_2 visitor) throws RemoteException
    {
        visitor.a(this, m, n);
    }
}
