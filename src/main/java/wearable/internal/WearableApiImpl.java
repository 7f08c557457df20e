/*
 * Implements WearableApi by wrapping each request in a call object and enqueuing it on the given
 * GoogleApiClient, whose return value becomes the PendingResult. ListenerStatusCall,
 * DataItemListCall and StatusCall cast their visitor to ResultVisitor and dispatch to the matching
 * visitor method, and their createResult builds the result used when a call fails. The nested
 * DataItemListResult and DataItemResult pair a Status with an item list or a single item.
 */
package wearable.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.lib.base.core.api.result.ApiCallbacks;
import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import app.lib.base.core.wearable.DataItem;
import app.lib.base.core.wearable.WearableApi;

import java.util.List;

public final class WearableApiImpl
    implements WearableApi
{
    private static final class ListenerStatusCall extends ResultCallback
    {

        /**
         * This is not final because it is cleared once the listener is handed to the visitor or
         * the call fails.
         */
        public WearableApi.DataListener listener;

        public ListenerStatusCall(GoogleApiClient googleapiclient, WearableApi.DataListener datalistener)
        {
            super(googleapiclient);
            listener = datalistener;
        }

        @Override
        public void execute(ApiCallbacks.Visitor visitor)
            throws RemoteException
        {
            dispatch((ResultVisitor)visitor);
        }

        @Override
        public Result createResult(Status status)
        {
            return failedResult(status);
        }

        public void dispatch(ResultVisitor resultvisitor)
            throws RemoteException
        {
            // If addListener throws RemoteException, the clearing below is skipped and the
            // reference stays.
            resultvisitor.addListener(this, listener);
            // The listener has been handed over; drop the reference.
            listener = null;
        }

        public Status failedResult(Status status)
        {
            // The listener is cleared on failure too, so neither outcome keeps it; the status is
            // returned unchanged as the result.
            listener = null;
            return status;
        }
    }

    public static class DataItemListResult
        implements WearableApi.ItemsResult
    {

        /**
         * This holds whatever list was passed in; the failure path in DataItemListCall passes an
         * empty ArrayList.
         */
        public final List<DataItem> items;
        public final Status status;

        public DataItemListResult(Status status1, List<DataItem> list)
        {
            status = status1;
            items = list;
        }

        @Override
        public List<DataItem> getItems()
        {
            return items;
        }

        @Override
        public Status getStatus()
        {
            return status;
        }
    }

    public static class DataItemResult
        implements WearableApi.ItemResult
    {

        public final DataItem item;
        public final Status status;

        public DataItemResult(Status status1, DataItem dataitem)
        {
            status = status1;
            item = dataitem;
        }

        @Override
        public DataItem getItem()
        {
            return item;
        }

        @Override
        public Status getStatus()
        {
            return status;
        }
    }

    public WearableApiImpl()
    {
    }

    @Override
    public PendingResult<Status> addListener(GoogleApiClient googleapiclient, WearableApi.DataListener datalistener)
    {
        // A fresh call object is built per request, so each listener add has its own pending
        // result.
        return googleapiclient.enqueue(new ListenerStatusCall(googleapiclient, datalistener));
    }

    @Override
    public PendingResult<WearableApi.ItemResult> getDataItem(GoogleApiClient googleapiclient)
    {
        return googleapiclient.enqueue(new DataItemCall(this, googleapiclient));
    }

    @Override
    public PendingResult<WearableApi.ItemsResult> getDataItems(GoogleApiClient googleapiclient)
    {
        return googleapiclient.enqueue(new DataItemListCall(this, googleapiclient));
    }

    @Override
    public PendingResult<Status> removeListener(GoogleApiClient googleapiclient, WearableApi.DataListener datalistener)
    {
        return googleapiclient.enqueue(new StatusCall(this, googleapiclient, datalistener));
    }
}
