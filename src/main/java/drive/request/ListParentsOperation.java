/*
 * Asks the bound service for the parents of the DriveService's driveId, and the reply is delivered
 * through a ParentsCallback that is bound to this list operation.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiClient;
import com.google.android.gms.drive.internal.ListParentsRequest;

public class ListParentsOperation extends ServiceOperations.ListOperation {
    public final DriveService driveService;

    public ListParentsOperation(DriveService driveService, ApiClient apiClient) {
        super(apiClient);
        this.driveService = driveService;
    }

    @Override
    public void execute(ClientContext clientContext) throws RemoteException {
        // The request holds only the drive id; the driveId is taken from the enclosing service
        // each time execute runs.
        ListParentsRequest request = new ListParentsRequest(driveService.driveId);
        clientContext.getService().listParents(request, new DriveService.ParentsCallback(this));
    }
}
