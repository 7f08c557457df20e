/*
 * Implements the g_2 interface over a d.k.b.b.i.b.h_2 client. a(client) returns the Game from I()
 * on the object given by e_2.f(client), while b(client) wraps the request in a K call object and
 * submits it through client.a. Each of the four abstract nested classes maps a Status onto one
 * status-only result: c_2 to X, a_2 to U, b_2 to W and d_2 to Y.
 */
package d.k.b.b.m.d.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Game;

public final class V implements d.k.b.b.m.g_2
{
    @Override
    public Game a(d.k.b.b.i.b.h_2 client)
    {
        return d.k.b.b.m.e_2.f(client).I();
    }

    @Override
    public d.k.b.b.i.b.i_2<d.k.b.b.m.g_2.d_2> b(d.k.b.b.i.b.h_2 client)
    {
        return client.a(new K(this, client));
    }

    ////////////////////////////////////////////////////////////////
    /////
    /////     Inner class types
    /////
    ////////////////////////////////////////////////////////////////

    abstract static class c_2 extends d.k.b.b.m.e_2.a_2
    {
        /**
         * Passes a null client to the base, so subclasses built this way carry no client of their
         * own.
         */
        protected c_2()
        {
            super(null);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            return this.c(status);
        }

        public d.k.b.b.m.g_2.c_2 c(Status status)
        {
            return new X(this, status);
        }
    }

    /**
     * Base class for calls that return an empty result object.
     */
    abstract static class a_2 extends d.k.b.b.m.e_2.a_2
    {
        /**
         * P, Q, S and T declare no constructor, so they all run this one and reach the base with a
         * null client.
         */
        protected a_2()
        {
            super(null);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            // Routes the base's generic result through c, so these calls get a U holding only the
            // status.
            return this.c(status);
        }

        public d.k.b.b.m.g_2.a_2 c(Status status)
        {
            return new U(this, status);
        }
    }

    abstract static class b_2 extends d.k.b.b.m.e_2.a_2
    {
        protected b_2()
        {
            super(null);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            // Routes through c, so a V.b_2 call gets a W holding only the status.
            return this.c(status);
        }

        public d.k.b.b.m.g_2.b_2 c(Status status)
        {
            return new W(this, status);
        }
    }

    abstract static class d_2 extends d.k.b.b.m.e_2.a_2
    {
        public d_2(d.k.b.b.i.b.h_2 client)
        {
            super(client);
        }

        /**
         * The K argument is ignored and only the client is passed on.
         */
        public d_2(d.k.b.b.i.b.h_2 client, K other)
        {
            this(client);
        }

        @Override
        public d.k.b.b.i.b.l b(Status status)
        {
            // Routes through c, so a V.d_2 call gets a Y holding only the status.
            return this.c(status);
        }

        public d.k.b.b.m.g_2.d_2 c(Status status)
        {
            return new Y(this, status);
        }
    }
}
