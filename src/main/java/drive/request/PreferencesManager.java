/*
 * Implements the Drive resource preferences API. Fetching is queued as an operation whose callback
 * turns the service's reply into a PreferencesResult. Setting accepts only
 * FileUploadPreferencesImpl and runs a SetFileUploadPreferencesOperation, which yields a plain
 * Status. PreferencesOperation supplies the result built from a bare status, and
 * PreferencesCallback maps both status-only and preference-bearing replies onto the same result
 * type.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiCalls;
import app.api.result.ApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import app.drive.DriveResourceApi;
import app.drive.SyncSettings;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.internal.FileUploadPreferencesImpl;
import com.google.android.gms.drive.internal.OnDeviceUsagePreferenceResponse;

public class PreferencesManager implements DriveResourceApi {

    @Override
    public PendingResult<SyncSettingsResult> getPreferences(ApiClient apiClient) {
        // The fetch goes through enqueue, while setPreferences below goes through execute.
        return apiClient.enqueue(new PreferencesFetchOperation(this, apiClient));
    }

    @Override
    public PendingResult<Status> setPreferences(ApiClient apiClient, final SyncSettings preferences) {
        // instanceof is false for null, so a null argument throws here just as any other
        // SyncSettings implementation does.
        if (!(preferences instanceof FileUploadPreferencesImpl)) {
            throw new IllegalArgumentException("Invalid preference value");
        }

        final FileUploadPreferencesImpl uploadPreferences = (FileUploadPreferencesImpl)preferences;
        return apiClient.execute(new SetFileUploadPreferencesOperation(PreferencesManager.this, apiClient, uploadPreferences));
    }

    /**
     * Base class for preference operations. It makes sure any result built from a status alone is
     * a SyncSettingsResult with null preferences.
     */
    abstract class PreferencesOperation extends ServiceOperation {
        public PreferencesOperation(ApiClient apiClient) {
            super(apiClient);
        }

        @Override
        public Result toResult(Status status) {
            // Routing through buildResult keeps the generic Result path and the typed path
            // producing the same object shape.
            return buildResult(status);
        }

        public SyncSettingsResult buildResult(Status status) {
            return new PreferencesResult(status, null, null);
        }
    }

    /**
     * Adapts service replies to the setter. Each of the two reply kinds produces exactly one
     * result.
     */
    class PreferencesCallback extends DriveCallback {
        public final ApiCalls.ResultSetter<DriveResourceApi.SyncSettingsResult> callback;

        public PreferencesCallback(ApiCalls.ResultSetter<SyncSettingsResult> callback) {
            this.callback = callback;
        }

        // The second argument only selects this constructor; it is not used.
        public PreferencesCallback(ApiCalls.ResultSetter setter, PreferencesFetchOperation accessMarker) {
            this(setter);
        }

        @Override
        public void onStatusResult(Status status) throws RemoteException {
            // A status-only reply leaves the preferences null, so readers must check getStatus
            // before they use preferences().
            callback.setResult(new PreferencesResult(status, null, null));
        }

        @Override
        public void onPreferences(OnDeviceUsagePreferenceResponse responseParcelable) throws RemoteException {
            // A preferences reply is always treated as a success, and the settings come from
            // responseParcelable.b().
            callback.setResult(new PreferencesResult(Status.RESULT_SUCCESS, responseParcelable.b(), null));
        }
    }


    /**
     * Immutable pair of status and settings that is returned to callers of getPreferences.
     */
    private class PreferencesResult implements DriveResourceApi.SyncSettingsResult {
        public final SyncSettings preferences;
        public final Status status;

        public PreferencesResult(Status status, SyncSettings preferences) {
            this.status = status;
            this.preferences = preferences;
        }

        // The third argument only selects this constructor; it is not used.
        public PreferencesResult(Status status, SyncSettings preferences, PreferencesFetchOperation accessMarker) {
            this(status, preferences);
        }

        @Override
        public SyncSettings preferences() {
            return preferences;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }
}
