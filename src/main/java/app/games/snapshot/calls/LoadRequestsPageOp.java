/*
 * Request-buffer call built by RequestsApiImpl.loadRequests that forwards type, count and sort to
 * visitLoadRequestsPage. All fields are final and set once in the constructor, and the result is a
 * RequestBufferHolder.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class LoadRequestsPageOp extends RequestsApiImpl.RequestBufferBase
{
	public final RequestsApiImpl owner;
    public final int type;
    public final int count;
    public final int sort;
	public LoadRequestsPageOp( final RequestsApiImpl owner, final GoogleApiClient apiClient, final int type, final int count, final int sort )
	{
        super( apiClient, null );
        this.owner = owner;
        this.type = type;
        this.count = count;
        this.sort = sort;
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadRequestsPage( this, type, count, sort );
	}
}
