/*
 * Send-request result produced by RequestResultBase. It pairs the originating call with its
 * Status, and release does nothing because no buffer is held.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.request.Requests;

public class RequestResultHolder implements Requests.SendRequestResult
{
	public final RequestsApiImpl.RequestResultBase owner;
	public final Status status;
	public RequestResultHolder( final RequestsApiImpl.RequestResultBase owner, final Status status )
	{
		this.owner = owner;
		this.status = status;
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
