/*
 * Status-only app-content result built by ReleasableResultCallback that keeps the callback that
 * produced it. Release is empty, and getStatus returns the stored status unchanged.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.content.AppContentTypes.AppContentRefType;

public class ReleasableStatusResult implements AppContentRefType {
	public final ReleasableResults.ReleasableResultCallback callback;
	public final Status status;

	public ReleasableStatusResult(final ReleasableResults.ReleasableResultCallback callback, final Status status) {
		this.callback = callback;
		this.status = status;
	}

	@Override
	public void release() {
	}

	@Override
	public Status getStatus() {
		return status;
	}
}
