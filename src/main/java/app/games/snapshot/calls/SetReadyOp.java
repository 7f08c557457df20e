/*
 * Buffer-result call created with a SnapshotsImpl, a client and a ready value. Dispatch passes the
 * ready value to visitSetReady, and both fields are final and set in the constructor.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class SetReadyOp extends SnapshotsImpl.BufferResultCall
{
	public final SnapshotsImpl owner;
	public final boolean ready;
	public SetReadyOp( final SnapshotsImpl owner, final GoogleApiClient apiClient, final boolean ready )
	{
        super( apiClient, null );
        this.owner = owner;
        this.ready = ready;
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetReady( this, ready );
	}
}
