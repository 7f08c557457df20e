/*
 * An enqueued call that asks a ResultVisitor for data items: execute casts the visitor and passes
 * this call to getDataItems, while createResult builds the failure result.
 */
package wearable.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.lib.base.core.api.result.ApiCallbacks;
import app.api.result.GoogleApiClient;
import app.api.result.Result;
import app.lib.base.core.wearable.WearableApi;

import java.util.ArrayList;

public class DataItemListCall extends ResultCallback
{

    public final WearableApiImpl service;

    public DataItemListCall(WearableApiImpl wearableapiimpl, GoogleApiClient googleapiclient)
    {
        super(googleapiclient);
        service = wearableapiimpl;
    }

    @Override
    public void execute(ApiCallbacks.Visitor visitor)
        throws RemoteException
    {
        // Any visitor that is not a ResultVisitor fails here with a ClassCastException.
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
        resultvisitor.getDataItems(this);
    }

    public WearableApi.ItemsResult failedResult(Status status)
    {
        // A failed call still yields a non-null, empty item list alongside the status.
        return new WearableApiImpl.DataItemListResult(status, new ArrayList());
    }
}
