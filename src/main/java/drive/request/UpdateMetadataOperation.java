/*
 * Sends the given metadata changes for the enclosing DriveService's driveId to the bound service.
 * The updated metadata comes back through a MetadataCallback that is tied to this operation.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiClient;
import app.drive.ResourceMetadata;
import com.google.android.gms.drive.internal.UpdateMetadataRequest;

public class UpdateMetadataOperation extends DriveService.MetadataOperation {
    public final ResourceMetadata metadata;
    public final DriveService service;

    public UpdateMetadataOperation(DriveService service, ApiClient apiClient, ResourceMetadata metadata) {
        // The qualified super call supplies the enclosing DriveService that the inner
        // MetadataOperation requires; the second argument is null.
        service.super(apiClient, null);
        this.service = service;
        this.metadata = metadata;
    }

    @Override
    public void execute(ClientContext clientContext) throws RemoteException {
        // The client context is attached to the metadata bundle before the request is built from
        // that bundle.
        metadata.getBundle().setContext(clientContext.getContext());
        UpdateMetadataRequest request = new UpdateMetadataRequest(service.driveId, metadata.getBundle());
        // Replies go through MetadataCallback, so this operation's result is metadata rather than
        // a bare Status.
        clientContext.getService().updateMetadata(request, new DriveService.MetadataCallback(this));
    }
}
