/*
 * Sends a SetFileUploadPreferencesRequest that wraps the given preferences to the bound service,
 * and the service's status reply completes this operation through a StatusCallback.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiClient;
import com.google.android.gms.drive.internal.FileUploadPreferencesImpl;
import com.google.android.gms.drive.internal.SetFileUploadPreferencesRequest;

public class SetFileUploadPreferencesOperation extends ServiceOperation.ServiceCallbackOperation {
    public final FileUploadPreferencesImpl preferences;

    public SetFileUploadPreferencesOperation(PreferencesManager preferencesManager, ApiClient apiClient, FileUploadPreferencesImpl preferences) {
        super(apiClient);
        // Only the preferences are kept; the PreferencesManager argument is not stored.
        this.preferences = preferences;
    }

    @Override
    public void execute(ClientContext clientContext) throws RemoteException {
        // The operation itself is passed as the StatusCallback's result setter, so either a status
        // reply or a success reply finishes it.
        clientContext.getService().setFileUploadPreferences(new SetFileUploadPreferencesRequest(preferences), new StatusCallback(this));
    }
}
