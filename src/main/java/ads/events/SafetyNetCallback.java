/*
 * Wraps the status and attestation response into an AttestationResult and sets it on the stored
 * attestation call.
 */
package ads.events;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zza;

public class SafetyNetCallback extends AttestationCallback {

    public final SafetyNetApiImpl.AttestationCall callback;

    public SafetyNetCallback(SafetyNetApiImpl.AttestationCall callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Status status, zza attestationResponse) {
        this.callback.setResult(new SafetyNetApiImpl.AttestationResult(status, attestationResponse));
    }
}
