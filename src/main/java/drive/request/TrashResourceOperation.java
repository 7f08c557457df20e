/*
 * Asks the bound service to move the enclosing DriveService's resource to the trash, and the
 * status reply completes this operation.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiClient;
import com.google.android.gms.drive.internal.TrashResourceRequest;

public class TrashResourceOperation extends ServiceOperation.ServiceCallbackOperation {
    public final DriveService service;

    public TrashResourceOperation(DriveService driveService, ApiClient apiClient) {
        super(apiClient);
        this.service = driveService;
    }

    @Override
    public void execute(ClientContext clientContext) throws RemoteException {
        // driveId is taken from the service when execute runs, and the operation itself receives
        // the StatusCallback's result.
        TrashResourceRequest request = new TrashResourceRequest(service.driveId);
        clientContext.getService().trashResource(request, new StatusCallback(this));
    }
}
