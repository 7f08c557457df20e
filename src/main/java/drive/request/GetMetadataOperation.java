/*
 * Asks the bound service for the metadata of the DriveService's driveId, with includeDeleted sent
 * along as given. The reply comes back through a MetadataCallback that is tied to this operation.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiClient;
import com.google.android.gms.drive.internal.GetMetadataRequest;

public class GetMetadataOperation extends DriveService.MetadataOperation {
    public final boolean includeDeleted;
    public final DriveService driveService;

    public GetMetadataOperation(DriveService driveService, ApiClient apiClient, boolean includeDeleted) {
        // MetadataOperation is an inner class of DriveService, so the enclosing instance has to be
        // named on the super call; the second argument is passed as null.
        driveService.super(apiClient, null);
        this.driveService = driveService;
        this.includeDeleted = includeDeleted;
    }

    @Override
    public void execute(ClientContext clientContext) throws RemoteException {
        // driveId is read at execute time rather than stored at construction.
        GetMetadataRequest request = new GetMetadataRequest(driveService.driveId, includeDeleted);
        clientContext.getService().getMetadata(request, new DriveService.MetadataCallback(this));
    }
}
