/*
 * Requests API over a GoogleApiClient. Intent and count queries go straight to the games client
 * that SnapshotsClientHelper returns. Loading, accepting and dismissing build call objects and
 * hand them to the client, which returns a PendingResult. The nested abstract bases set each
 * call's result type by wrapping the incoming Status in a holder that also keeps the call.
 * Clearing notifications and registering listeners go through the client's visitor and are skipped
 * when none is found.
 */
package app.games.snapshot.calls;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.request.GameRequest;

import java.util.ArrayList;
import java.util.List;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import games.player.SnapshotsClientHelper;
import games.request.GameRequestListener;
import games.request.Requests;
import app.games.snapshot.SnapshotCallVisitor;

public final class RequestsApiImpl implements Requests
{
	@Override
	public Intent getInboxIntent( final GoogleApiClient apiClient )
	{
	   return SnapshotsClientHelper.getGamesClient( apiClient ).getInboxIntent( );
	}
	@Override
	public Intent getSendIntent( final GoogleApiClient apiClient, int requestType, byte[] payload, int recipientName, Bitmap requestStack, String icon )
	{
		return SnapshotsClientHelper.getGamesClient( apiClient ).getSendIntent( requestType, payload, recipientName, requestStack, icon );
	}

    /**
     * Base for calls whose result is an UpdateRequestsResult; resultFor builds a RequestListHolder
     * from the status.
     */
    static abstract class RequestListBase extends SnapshotsClientHelper.ApiCallBase
    {
        public RequestListBase( GoogleApiClient client )
        {
            super( client );
        }

        public RequestListBase( GoogleApiClient client, AcceptRequestsOp marker )
        {
            this( client );
        }

        @Override
        public Result resultFor( Status status )
        {
            return createListResult( status );
        }

        public Requests.UpdateRequestsResult createListResult( Status src )
        {
            return new RequestListHolder( this, src );
        }

    }

    /**
     * Base for calls whose result is a LoadRequestsResult, built as a RequestBufferHolder.
     */
    static abstract class RequestBufferBase extends SnapshotsClientHelper.ApiCallBase
    {
        public RequestBufferBase( GoogleApiClient client )
        {
            super( client );
        }

        public RequestBufferBase( GoogleApiClient client, AcceptRequestsOp marker )
        {
            this( client );
        }

        @Override
        public Result resultFor( Status status )
        {
            return createBufferResult( status );
        }

        public Requests.LoadRequestsResult createBufferResult( Status status )
        {
            return new RequestBufferHolder( this, status );
        }

    }

    /**
     * Base for calls answered with a SendRequestResult; its no-argument constructor passes a null
     * client to ApiCallBase.
     */
    static abstract class RequestResultBase extends SnapshotsClientHelper.ApiCallBase
    {
        @Override
        public Result resultFor( Status status )
        {
            return createHolder( status );
        }

        public Requests.SendRequestResult createHolder( Status src )
        {
            return new RequestResultHolder( this, src );
        }

        protected RequestResultBase( )
        {
            super( null );
        }
    }

    /**
     * Base for calls answered with a DismissRequestsResult, built as a RequestPendingHolder; it
     * also passes a null client.
     */
    static abstract class RequestPendingBase extends SnapshotsClientHelper.ApiCallBase
    {
        @Override
        public Result resultFor( Status status )
        {
            return createPendingResult( status );
        }

        public Requests.DismissRequestsResult createPendingResult( Status src )
        {
            return new RequestPendingHolder( this, src );
        }

        protected RequestPendingBase( )
        {
            super( null );
        }
    }
    /**
     * Unlike accept and dismiss, this goes through apiClient.enqueue rather than submit.
     */
    @Override
	public PendingResult< LoadRequestsResult > loadRequests( final GoogleApiClient apiClient, final int type, final int count, final int sort )
	{
	   return apiClient.enqueue( new LoadRequestsPageOp( this, apiClient, type, count, sort ) );
	}
	/**
	 * Wraps the single id in a one-element list and reuses the bulk path.
	 */
	@Override
	public PendingResult< UpdateRequestsResult > acceptRequest( final GoogleApiClient apiClient, final String requestId )
	{
        ArrayList< String > ids = new ArrayList< String >( );
        ids.add( requestId );
	    return acceptRequests( apiClient, ids );
	}
	@Override
	public PendingResult< UpdateRequestsResult > acceptRequests( final GoogleApiClient apiClient, final List< String > requestIds )
	{
        String[] ids = null;
        // A null list is passed on as a null array rather than failing. Otherwise toArray fills
        // the presized array, so ["a","b"] becomes a two-element String[].
        if( requestIds != null )
        {
            ids = new String[ requestIds.size( ) ];
            ids = ( ( String[] )requestIds.toArray( ids ) );
        }
	   return apiClient.submit( new AcceptRequestsOp( this, apiClient, ids ) );
	}
	@Override
	public ArrayList< GameRequest > getGameRequestsFromIntent( final Intent intent )
	{
        // A missing intent yields an empty list, not null.
        if( intent == null )
        {
            return new ArrayList< GameRequest >( );
        }
        Bundle bundle = intent.getExtras( );
        return getGameRequestsFromBundle( bundle );
	}
	@Override
	public ArrayList< GameRequest > getGameRequestsFromBundle( final Bundle bundle )
	{
    	// Returns an empty list when the bundle is null or lacks the "requests" key. Otherwise it
    	// copies each element in order and casts it to GameRequest, so an element of another type
    	// throws ClassCastException.
    	if( bundle != null && bundle.containsKey( "requests" ) )
    	{
    		ArrayList<Object> objest = ( ArrayList< Object > )bundle.get( "requests" );
    		ArrayList<GameRequest> requests = new ArrayList< GameRequest >( );
    		for( int i = 0, n = objest.size( ); i < n; ++i )
    		{
    			GameRequest rest = ( GameRequest )objest.get( i );
    			requests.add( rest );
    		}
    		return requests;
    	}
    	return new ArrayList< GameRequest >( );
	}
	@Override
	public void registerRequestListener( final GoogleApiClient apiClient, final GameRequestListener listener )
	{
        SnapshotCallVisitor v = SnapshotsClientHelper.getVisitor( apiClient, false );
        // The listener is registered only when a visitor exists; the id from registerListener is
        // then passed to handleInt.
        if( v != null )
        {
            v.handleInt( apiClient.registerListener( listener ) );
        }
	}
	@Override
	public int getMaxPendingRequests( final GoogleApiClient apiClient )
	{
	    return SnapshotsClientHelper.getGamesClient( apiClient ).getMaxPendingRequests( );
	}
	/**
	 * Single-id form of dismissRequests, built from a one-element list.
	 */
	@Override
	public PendingResult< UpdateRequestsResult > dismissRequest( final GoogleApiClient apiClient, final String requestId )
	{
        ArrayList< String > ids = new ArrayList< String >( );
        ids.add( requestId );
	    return dismissRequests( apiClient, ids );
	}
	@Override
	public PendingResult< UpdateRequestsResult > dismissRequests( final GoogleApiClient apiClient, final List< String > requestIds )
	{
        // Same null-to-null array conversion as acceptRequests.
        String[] params = null;
        if( requestIds != null )
        {
        	params = new String[ requestIds.size( ) ];
        	params = requestIds.toArray( params );
        }
		// The ids go into a LoadPlayersOp, whose dispatch calls visitLoadPlayers. Because it is a
		// RequestListBase, its result is an UpdateRequestsResult.
		return apiClient.submit( new LoadPlayersOp( this, apiClient, params ) );
	}
	@Override
	public void clearNotifications( final GoogleApiClient apiClient )
	{
        // Does nothing when the client has no visitor.
        SnapshotCallVisitor v = SnapshotsClientHelper.getVisitor( apiClient, false );
        if( v != null )
        {
            v.clearNotifications( );
        }
	}
    @Override
    public int getRequestCount( GoogleApiClient apiClient )
    {
        return SnapshotsClientHelper.getGamesClient( apiClient ).getRequestCount( );
    }
}
