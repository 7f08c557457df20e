/*
 * Call whose dispatch passes its name to visitNameResult and whose result is a NameResult wrapping
 * this op and the status. The generic dispatch from ServiceApi.Client narrows to the visitor
 * overload.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.result.Result;
import app.api.result.ServiceApi;
import app.games.NotificationsApi;
import games.player.SnapshotsClientHelper;
import app.games.snapshot.SnapshotCallVisitor;

public class NameResultOp extends SnapshotsClientHelper.ApiCallBase
{
	public String name;
	protected NameResultOp( )
	{
		super( null );
	}
	@Override
	public Result resultFor( Status status )
	{
		return createResult( status );
	}
	/**
	 * The cast throws ClassCastException unless the client is also a SnapshotCallVisitor.
	 */
	@Override
	public void dispatch( ServiceApi.Client client ) throws RemoteException
	{
		dispatch( ( SnapshotCallVisitor )client );
	}
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitNameResult( this, name );
	}
	public NotificationsApi.NameHolder createResult( Status status )
	{
		return new NameResult( this, status );
	}
}
