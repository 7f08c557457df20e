/*
 * Dismiss-requests result produced by RequestPendingBase. It pairs the originating call with its
 * Status, which is all it exposes.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.request.Requests;

public class RequestPendingHolder implements Requests.DismissRequestsResult
{
	public final RequestsApiImpl.RequestPendingBase owner;
	public final Status status;
	public RequestPendingHolder( final RequestsApiImpl.RequestPendingBase owner, final Status status )
	{
		this.owner = owner;
		this.status = status;
	}
	@Override
	public Status getStatus( )
	{
		return status;
	}
}
