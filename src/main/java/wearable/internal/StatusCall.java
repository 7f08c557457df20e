/*
 * An enqueued call that removes a data listener: execute casts the visitor to ResultVisitor, and
 * dispatch passes this call and the stored listener to removeListener. On failure, createResult
 * returns the given status unchanged.
 */
package wearable.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.lib.base.core.api.result.ApiCallbacks;
import app.api.result.GoogleApiClient;
import app.api.result.Result;
import app.lib.base.core.wearable.WearableApi;

public class StatusCall extends ResultCallback
{

    /**
     * This is kept for the call's lifetime; unlike the add call in WearableApiImpl, this class
     * never clears it.
     */
    public final WearableApi.DataListener listener;
    public final WearableApiImpl service;

    public StatusCall(WearableApiImpl wearableapiimpl, GoogleApiClient googleapiclient, WearableApi.DataListener datalistener)
    {
        super(googleapiclient);
        service = wearableapiimpl;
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
        resultvisitor.removeListener(this, listener);
    }

    public Status failedResult(Status status)
    {
        return status;
    }
}
