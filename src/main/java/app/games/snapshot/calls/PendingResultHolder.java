/*
 * Result holder that pairs the ResultBase call that produced it with its Status. Through
 * ResultHolder it exposes only the status.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.games.NotificationsApi;

public class PendingResultHolder implements NotificationsApi.ResultHolder
{
	public final RequestCallbacks.ResultBase owner;
	public final Status status;
	public PendingResultHolder( final RequestCallbacks.ResultBase owner, final Status status )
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
