/*
 * Clears notifications through the client's visitor. Also defines three abstract call bases that
 * differ only in how a Status becomes a result: a PendingResultHolder, the Status itself, or a
 * PendingResultHolder2. Each base passes null to the ApiCallBase constructor.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.api.result.GoogleApiClient;
import app.api.result.Result;
import app.games.NotificationsApi;
import games.player.SnapshotsClientHelper;
import app.games.snapshot.SnapshotCallVisitor;

public final class RequestCallbacks implements NotificationsApi
{
	@Override
	public void clearNotifications( final GoogleApiClient apiClient )
	{
		// Delegates to clearNotification with the fixed type 31.
		clearNotification( apiClient, 31 );
	}
	@Override
	public void clearNotification( final GoogleApiClient apiClient, final int type )
	{
		SnapshotCallVisitor v = SnapshotsClientHelper.getVisitor( apiClient, false );
		// With no visitor for this client, the call does nothing.
		if( v != null )
		{
			v.handleInt( type );
		}
	}
	static abstract class ResultBase extends SnapshotsClientHelper.ApiCallBase
	{
		protected ResultBase( )
		{
			super( null );
		}
		@Override
		public Result resultFor( Status status )
		{
			return createHolder( status );
		}
		public ResultHolder createHolder( Status status )
		{
			return new PendingResultHolder( this, status );
		}
	}
	static abstract class StatusOnlyBase extends SnapshotsClientHelper.ApiCallBase
	{
		protected StatusOnlyBase( )
		{
			super( null );
		}
		@Override
		public Result resultFor( Status status )
		{
			return createStatus( status );
		}
		/**
		 * Returning the status unchanged works because Status is itself a Result here.
		 */
		public Status createStatus( Status status )
		{
			return status;
		}
	}
	static abstract class PendingClaimBase extends SnapshotsClientHelper.ApiCallBase
	{
		protected PendingClaimBase( )
		{
			super( null );
		}
		@Override
		public Result resultFor( Status status )
		{
			return createPendingResult( status );
		}
		public ClaimHolder createPendingResult( Status status )
		{
			return new PendingResultHolder2( this, status );
		}
	}
}
