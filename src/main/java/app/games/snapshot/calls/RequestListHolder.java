/*
 * Update-requests result that carries only a Status. getRequestIds returns null and
 * getRequestOutcome throws IllegalArgumentException for every id, so callers can rely on the
 * status alone.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import java.util.Set;

import games.request.Requests;

public class RequestListHolder implements Requests.UpdateRequestsResult
{
	public final RequestsApiImpl.RequestListBase owner;
	public final Status status;
	public RequestListHolder( final RequestsApiImpl.RequestListBase owner, final Status status )
	{
		this.owner = owner;
		this.status = status;
	}
	@Override
	public Set< String > getRequestIds( )
	{
		return null;
	}
	@Override
	public int getRequestOutcome( String requestId )
	{
		throw new IllegalArgumentException( "Unknown request ID " + requestId );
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
