/*
 * Call created with a SnapshotsImpl, a client and three values that dispatch forwards as text,
 * flag and type to visitSendRequest. Its result type comes from SnapshotsImpl.OpenResultCall, and
 * all fields are final and set once in the constructor.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class SendRequestOp extends SnapshotsImpl.OpenResultCall
{
	public final SnapshotsImpl owner;
	public final String text;
	public final boolean flag;
	public final int type;
	public SendRequestOp( final SnapshotsImpl owner, final GoogleApiClient apiClient, final String text, final boolean flag, final int type )
	{
		super( apiClient, null );
		this.owner = owner;
		this.text = text;
		this.flag = flag;
		this.type = type;
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSendRequest( this, text, flag, type );
	}
}
