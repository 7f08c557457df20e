/*
 * Releasable data call created with a GameSnapshotsImpl and a client. Its dispatch asks the
 * visitor to register a listener and passes nothing but the op itself.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class RegisterListenerOp extends GameSnapshotsImpl.ReleasableDataCall
{
	public final GameSnapshotsImpl api;
	public RegisterListenerOp( final GameSnapshotsImpl api, final GoogleApiClient apiClient )
	{
        super( apiClient, null );
        this.api = api;
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitRegisterListener( this );
	}

}
