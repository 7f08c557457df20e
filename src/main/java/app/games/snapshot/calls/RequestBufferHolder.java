/*
 * Load-requests result built from a RequestBufferBase call and a Status. It keeps no data rows,
 * only the status.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import games.request.GameRequestBuffer;
import games.request.Requests;

public class RequestBufferHolder implements Requests.LoadRequestsResult
{
	public final RequestsApiImpl.RequestBufferBase owner;
	public final Status status;
	public RequestBufferHolder( final RequestsApiImpl.RequestBufferBase owner, final Status status )
	{
		this.owner = owner;
		this.status = status;
	}
	@Override
	public GameRequestBuffer getRequestBuffer( final int type )
	{
		// Ignores type and returns a new buffer over an empty DataHolder tagged with the status
		// code, so every call yields zero requests.
		return new GameRequestBuffer( DataHolder.empty( status.getStatusCode( ) ) );
	}
	@Override
	public Status getStatus( )
	{
		return status;
	}
	@Override
	public void release( )
	{
	}
}
