/*
 * Holds listener classes that turn service responses into API results and hand them to an
 * ApiCalls.ResultSetter. All but NoOpListener extend BaseListener, whose onResult forwards one
 * result and then clears the setter. The response-based subclasses pass the response's b through
 * StatusFactory.fromCode to get a Status and pair it with the response's c in a result object,
 * while DataHolderListener wraps a DataHolder instead. CapabilityListener also cancels a list of
 * FutureTasks when the code is non-zero.
 */
package wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.zzaa;
import com.google.android.gms.wearable.internal.zzac;
import com.google.android.gms.wearable.internal.zzae;
import com.google.android.gms.wearable.internal.zzas;
import com.google.android.gms.wearable.internal.zzaw;
import com.google.android.gms.wearable.internal.zzs;
import com.google.android.gms.wearable.internal.zzy;

import app.api.result.ApiCalls;
import app.wearable.data.DataItemBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;

public final class FileUtils
{
    abstract static class BaseListener extends StatusCallback
    {

        /**
         * This is null once a result has been delivered; a setter passed in as null means nothing
         * is ever delivered.
         */
        public ApiCalls.ResultSetter callback;

        public void onResult(Object obj)
        {
            // A second call finds callback null and returns, so at most one result per listener
            // reaches the setter.
            if (callback != null)
            {
                callback.setResult(obj);
                callback = null;
            }
        }

        public BaseListener(ApiCalls.ResultSetter resultsetter)
        {
            callback = resultsetter;
        }
    }

    static final class NoOpListener extends StatusCallback
    {

        @Override
        public void onStatus(Status status)
        {
        }

        public NoOpListener()
        {
        }
    }

    static final class ConnectedNodeListener extends BaseListener
    {

        @Override
        public void onResponse(zzaw zzaw1)
        {
            onResult(new ChannelApiImpl.ChannelResult(StatusFactory.fromCode(zzaw1.b), zzaw1.c));
        }

        public ConnectedNodeListener(ApiCalls.ResultSetter resultsetter)
        {
            super(resultsetter);
        }
    }

    static final class CapabilityListener extends BaseListener
    {

        public final List<FutureTask<Boolean>> tasks;

        @Override
        public void onResponse(zzas zzas1)
        {
            // The result is delivered before any cancelling, and it is delivered even when the
            // status is a failure.
            onResult(new DataApi.DataItemResult(StatusFactory.fromCode(zzas1.b), zzas1.c));
            // On a failed status, cancel the tasks still pending.
            if (zzas1.b != 0)
            {
                FutureTask futuretask;
                // Each task is cancelled with interruption allowed; cancel runs in the loop update
                // after next, and an empty list cancels nothing.
                for (Iterator iterator = tasks.iterator(); iterator.hasNext(); futuretask.cancel(true))
                {
                    futuretask = (FutureTask)iterator.next();
                }

            }
        }

        public CapabilityListener(ApiCalls.ResultSetter resultsetter, List<FutureTask<Boolean>> list1)
        {
            super(resultsetter);
            tasks = list1;
        }
    }

    static final class ChannelListener extends BaseListener
    {

        @Override
        public void onResponse(zzae zzae1)
        {
            // This uses WearableApiImpl.DataItemResult, while CapabilityListener and
            // ServiceStatusListener build DataApi.DataItemResult.
            onResult(new WearableApiImpl.DataItemResult(StatusFactory.fromCode(zzae1.b), zzae1.c));
        }

        public ChannelListener(ApiCalls.ResultSetter resultsetter)
        {
            super(resultsetter);
        }
    }

    static final class DataItemBufferListener extends BaseListener
    {

        @Override
        public void onResponse(zzac zzac1)
        {
            onResult(new DataApi.AssetResult(StatusFactory.fromCode(zzac1.b), zzac1.c));
        }

        public DataItemBufferListener(ApiCalls.ResultSetter resultsetter)
        {
            super(resultsetter);
        }
    }

    static final class DataHolderListener extends BaseListener
    {

        @Override
        public void onDataHolder(DataHolder dataholder)
        {
            // Unlike the other listeners, there is no status code here; the whole holder is
            // wrapped in a DataItemBuffer.
            onResult(new DataItemBuffer(dataholder));
        }

        public DataHolderListener(ApiCalls.ResultSetter resultsetter)
        {
            super(resultsetter);
        }
    }

    static final class ServiceStatusListener extends BaseListener
    {

        @Override
        public void onResponse(zzaa zzaa1)
        {
            onResult(new DataApi.DataItemResult(StatusFactory.fromCode(zzaa1.b), zzaa1.c));
        }

        public ServiceStatusListener(ApiCalls.ResultSetter resultsetter)
        {
            super(resultsetter);
        }
    }

    static final class NodeListListener extends BaseListener
    {

        @Override
        public void onResponse(zzy zzy1)
        {
            // The elements of c are copied into a fresh ArrayList, so the result does not hold c
            // itself.
            ArrayList arraylist = new ArrayList();
            arraylist.addAll(zzy1.c);
            onResult(new WearableApiImpl.DataItemListResult(StatusFactory.fromCode(zzy1.b), arraylist));
        }

        public NodeListListener(ApiCalls.ResultSetter resultsetter)
        {
            super(resultsetter);
        }
    }

    static final class ChannelStatusListener extends BaseListener
    {

        @Override
        public void onResponse(zzs zzs1)
        {
            onResult(new DataApi.DataEventResult(StatusFactory.fromCode(zzs1.b), zzs1.c));
        }

        public ChannelStatusListener(ApiCalls.ResultSetter resultsetter)
        {
            super(resultsetter);
        }
    }
}
