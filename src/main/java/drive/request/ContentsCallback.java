/*
 * Receives the service's replies to a file-contents request and turns each one into a
 * ContentsResult for the stored result setter. Download progress goes to an optional listener. A
 * status-only reply gives a result with no contents, while a contents reply wraps response.b() in
 * a DriveContentsImpl.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiCalls;
import app.drive.DriveContentsApi;
import app.drive.DriveFileApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.internal.OnContentsResponse;
import com.google.android.gms.drive.internal.OnDownloadProgressResponse;

public class ContentsCallback extends DriveCallback {
    public final ApiCalls.ResultSetter<DriveContentsApi.DriveFileResult> resultHolder;
    public final DriveFileApi.ProgressListener progressListener;

    public ContentsCallback(ApiCalls.ResultSetter<DriveContentsApi.DriveFileResult> setter, DriveFileApi.ProgressListener progressListener) {
        this.resultHolder = setter;
        this.progressListener = progressListener;
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException {
        // A plain status reply carries no contents, so the result's contents slot is null whether
        // the status is a success or a failure.
        ServiceOperations.ContentsResult result = new ServiceOperations.ContentsResult(status, null);
        resultHolder.setResult(result);
    }

    @Override
    public void onContents(OnContentsResponse response) throws RemoteException {
        // When c() returns true, the result gets status code -1 even though the contents are still
        // wrapped; otherwise it reports success.
        Status status = response.c() ? new Status(-1) : Status.RESULT_SUCCESS;
        ServiceOperations.ContentsResult result = new ServiceOperations.ContentsResult(status, new DriveContentsImpl(response.b()));
        resultHolder.setResult(result);
    }

    @Override
    public void onDownloadProgress(final OnDownloadProgressResponse responseParcelable) throws RemoteException {
        // The listener is optional; when it is null, progress updates are dropped without error.
        if (progressListener != null) {
            progressListener.onProgress(responseParcelable.b(), responseParcelable.c());
        }
    }
}
