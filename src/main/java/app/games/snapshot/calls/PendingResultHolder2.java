/*
 * Claim holder that pairs the PendingClaimBase call that produced it with its Status. Through
 * ClaimHolder callers can read only the status.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.games.NotificationsApi;

public class PendingResultHolder2 implements NotificationsApi.ClaimHolder
{
	public final RequestCallbacks.PendingClaimBase owner;
	public final Status status;
	public PendingResultHolder2( final RequestCallbacks.PendingClaimBase owner, final Status status )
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
