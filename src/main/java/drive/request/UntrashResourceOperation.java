/*
 * Asks the bound service to restore the enclosing DriveService's resource from the trash, and the
 * status reply completes this operation.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiClient;
import com.google.android.gms.drive.internal.UntrashResourceRequest;

public class UntrashResourceOperation extends ServiceOperation.ServiceCallbackOperation {
    public final DriveService service;

    public UntrashResourceOperation(DriveService driveService, ApiClient apiClient) {
        super(apiClient);
        this.service = driveService;
    }

    @Override
    public void execute(ClientContext clientContext) throws RemoteException {
        // The request carries only the drive id, and the StatusCallback delivers the reply's
        // status to this operation as its result.
        UntrashResourceRequest request = new UntrashResourceRequest(service.driveId);
        clientContext.getService().untrashResource(request, new StatusCallback(this));
    }
}
