/*
 * Declares wearable data operations for loading assets, querying, reading, putting and deleting
 * data items, and adding or removing listeners. Each operation takes a GoogleApiClient and returns
 * a PendingResult. The nested interfaces define the result types those pending results carry and
 * the callback that receives DataEventBuffer batches.
 */
package app.wearable.data;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataRequest;

import java.io.InputStream;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Releasable;
import app.api.result.Result;

public interface DataApi {

    PendingResult<AssetResult> loadAsset(GoogleApiClient client, Asset asset);

    PendingResult<AssetResult> loadAssetFromItem(GoogleApiClient client, DataItemAsset asset);

    PendingResult<DataEventResult> queryDataItems(GoogleApiClient client, Uri uri);

    PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client);

    PendingResult<DataItemBuffer> getDataItem(GoogleApiClient client, Uri uri);

    PendingResult<DataItemResult> putData(GoogleApiClient client, PutDataRequest request);

    PendingResult<DataItemResult> deleteData(GoogleApiClient client, Uri uri);

    PendingResult<Status> addListener(GoogleApiClient client, DataApi.DataListener listener);

    PendingResult<Status> removeListener(GoogleApiClient client, DataApi.DataListener listener);

    public interface DataListener {
        void onDataChanged(DataEventBuffer events);
    }

    public interface DataItemResult extends Result {
        DataItem getDataItem();
    }

    public interface DataEventResult extends Result {
        int getCount();
    }

    /**
     * Extends Releasable as well as Result, so a holder of this result also has that interface's
     * release contract alongside the stream and descriptor getters.
     */
    public interface AssetResult extends Result, Releasable {
        ParcelFileDescriptor getFileDescriptor();

        InputStream getInputStream();
    }
}
