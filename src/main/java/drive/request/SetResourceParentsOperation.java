/*
 * Sends the enclosing DriveService's driveId and a list of parents to the bound service as a
 * SetResourceParentsRequest, and the status reply completes this operation.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiClient;
import com.google.android.gms.drive.internal.SetResourceParentsRequest;

import java.util.List;

public class SetResourceParentsOperation extends ServiceOperation.ServiceCallbackOperation {
    public final DriveService service;
    /**
     * A raw List that is handed unchanged to the request; its elements are expected to match what
     * the request serializes under field 3.
     */
    public final List parents;

    public SetResourceParentsOperation(DriveService service, ApiClient apiClient, List parents) {
        super(apiClient);
        this.service = service;
        this.parents = parents;
    }

    @Override
    public void execute(ClientContext clientContext) throws RemoteException {
        // driveId is read from the service when execute runs, and the operation is given to
        // StatusCallback as its own result setter.
        clientContext.getService().setResourceParents(new SetResourceParentsRequest(service.driveId, parents), new StatusCallback(this));
    }
}
