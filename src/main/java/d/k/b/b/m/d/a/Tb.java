/*
 * Implements the g_2 interface over a d.k.b.b.i.b.h_2 client. The two int getters, the Intent
 * builder and the void snapshot overload call straight into the object returned by e_2.f(client).
 * Requests that give a pending result wrap their arguments in a call object (Ob, Pb, Qb, Nb or Mb)
 * and hand it to client.b, or to client.a for Mb. Several overloads only derive arguments and
 * delegate: metadata becomes its Ia() value, and a missing policy becomes -1. The four abstract
 * nested classes each turn a Status into the matching status-only result.
 */
package d.k.b.b.m.d.a;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class Tb implements d.k.b.b.m.i.g_2
{
    @Override
    public int a(d.k.b.b.i.b.h_2 client)
    {
        // Reads z() from the object given by e_2.f(client); b(client) reads A() from the same kind
        // of object.
        return d.k.b.b.m.e_2.f(client).z();
    }

    @Override
    public Intent a(d.k.b.b.i.b.h_2 client, String title, boolean allowAdd, boolean allowCreate, int limit)
    {
        return d.k.b.b.m.e_2.f(client).a(title, allowAdd, allowCreate, limit);
    }

    @Override
    public SnapshotMetadata a(Bundle bundle)
    {
        // A null bundle, or one without the metadata key, gives null rather than an exception, so
        // callers must check the result.
        if (bundle == null || !bundle.containsKey("com.google.android.gms.games.SNAPSHOT_METADATA"))
            return null;
        return bundle.getParcelable("com.google.android.gms.games.SNAPSHOT_METADATA");
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.a_2> a(d.k.b.b.i.b.h_2 client, Snapshot snapshot, d.k.b.b.m.i.d_2 changes)
    {
        // The Ob keeps this Tb and the arguments until it runs, and whatever client.b returns is
        // handed back unchanged.
        return client.b(new Ob(this, client, snapshot, changes));
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.b_2> a(d.k.b.b.i.b.h_2 client, SnapshotMetadata metadata)
    {
        return client.b(new Pb(this, client, metadata));
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.d_2> a(d.k.b.b.i.b.h_2 client, SnapshotMetadata metadata, int policy)
    {
        // Uses the metadata's Ia() value as the key, with forceCreate false and the given policy,
        // through the four-argument overload.
        return a(client, metadata.Ia(), false, policy);
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.d_2> a(d.k.b.b.i.b.h_2 client, String key, Snapshot snapshot)
    {
        // Builds a change set from the snapshot's own metadata so its values carry over. It then
        // submits metadata.e() in the description position and Hb() as the contents.
        SnapshotMetadata metadata = snapshot.getMetadata();
        d.k.b.b.m.i.d_2 changes = (new d.k.b.b.m.i.d_2.a_2()).a(metadata).a();
        return a(client, key, metadata.e(), changes, snapshot.Hb());
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.d_2> a(d.k.b.b.i.b.h_2 client, String key, String description, d.k.b.b.m.i.d_2 changes, SnapshotContents contents)
    {
        return client.b(new Qb(this, client, key, description, changes, contents));
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.d_2> a(d.k.b.b.i.b.h_2 client, String key, boolean forceCreate)
    {
        // With no policy given, -1 is used, so this call always ends in an Nb with policy -1.
        return a(client, key, forceCreate, -1);
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.d_2> a(d.k.b.b.i.b.h_2 client, String key, boolean forceCreate, int policy)
    {
        // Each of the key-based overloads reaches this point, so Nb receives every open request
        // from this class.
        return client.b(new Nb(this, client, key, forceCreate, policy));
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.c_2> a(d.k.b.b.i.b.h_2 client, boolean hardRefresh)
    {
        // This is the only request here that goes through client.a rather than client.b.
        return client.a(new Mb(this, client, hardRefresh));
    }

    @Override
    public void a(d.k.b.b.i.b.h_2 client, Snapshot snapshot)
    {
        // Hands the snapshot to the object from e_2.f(client) and returns nothing.
        d.k.b.b.m.e_2.f(client).a(snapshot);
    }

    @Override
    public int b(d.k.b.b.i.b.h_2 client)
    {
        return d.k.b.b.m.e_2.f(client).A();
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.i.g_2.d_2> b(d.k.b.b.i.b.h_2 client, SnapshotMetadata metadata)
    {
        // Worked trace: b(client, m) becomes a(client, m.Ia(), false), then a(client, key, false,
        // -1), and finally new Nb(this, client, key, false, -1).
        return a(client, metadata.Ia(), false);
    }

    ////////////////////////////////////////////////////////////////
    /////
    /////     Inner class types
    /////
    ////////////////////////////////////////////////////////////////

    abstract static class c_2 extends d.k.b.b.m.e_2.a_2
    {
        public c_2(d.k.b.b.i.b.h_2 client)
        {
            super(client);
        }

        /**
         * Subclasses call super(client, null); the Mb argument is ignored and only the client
         * reaches the base.
         */
        public c_2(d.k.b.b.i.b.h_2 client, Mb other)
        {
            this(client);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            // Routes the base's generic result through c, so a failed Tb.c_2 call yields a Vb
            // holding just the status.
            return this.c(status);
        }

        public d.k.b.b.m.i.g_2.c_2 c(Status status)
        {
            return new Vb(this, status);
        }
    }

    abstract static class d_2 extends d.k.b.b.m.e_2.a_2
    {
        public d_2(d.k.b.b.i.b.h_2 client)
        {
            super(client);
        }

        public d_2(d.k.b.b.i.b.h_2 client, Mb other)
        {
            // The Mb argument is ignored; Qb reaches this through super(client, null).
            this(client);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            // Routes through c, so a Tb.d_2 call such as Qb gets a Wb holding only the status.
            return this.c(status);
        }

        public d.k.b.b.m.i.g_2.d_2 c(Status status)
        {
            return new Wb(this, status);
        }
    }

    abstract static class a_2 extends d.k.b.b.m.e_2.a_2
    {
        public a_2(d.k.b.b.i.b.h_2 client)
        {
            super(client);
        }

        public a_2(d.k.b.b.i.b.h_2 client, Mb other)
        {
            // The Mb argument is ignored; Ob reaches this through super(client, null).
            this(client);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            // Routes through c, so an Ob call gets an Sb holding only the status.
            return this.c(status);
        }

        public d.k.b.b.m.i.g_2.a_2 c(Status status)
        {
            return new Sb(this, status);
        }
    }

    abstract static class b_2 extends d.k.b.b.m.e_2.a_2
    {
        public b_2(d.k.b.b.i.b.h_2 client)
        {
            super(client);
        }

        public b_2(d.k.b.b.i.b.h_2 client, Mb other)
        {
            // The Mb argument is ignored; Pb and Ra reach this through super(client, null).
            this(client);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            // Routes through c, so a Tb.b_2 call gets a Ub holding only the status.
            return this.c(status);
        }

        public d.k.b.b.m.i.g_2.b_2 c(Status status)
        {
            return new Ub(this, status);
        }
    }
}
