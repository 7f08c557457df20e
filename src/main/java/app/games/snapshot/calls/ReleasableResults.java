/*
 * Holds a base callback whose createResult turns a status into a ReleasableStatusResult of the
 * app-content ref type; LoadPlayersRequest builds on it.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.api.result.Result;
import app.content.AppContentTypes;
import app.content.AppContentTypes.AppContentRefType;
import games.player.SnapshotsClientHelper.ApiCallBase;

public final class ReleasableResults implements AppContentTypes {
	abstract static class ReleasableResultCallback extends ApiCallBase {
		@Override
		public Result createResult(final Status status) {
			return toReleasableResult(status);
		}

		public AppContentRefType toReleasableResult(final Status status) {
			return new ReleasableStatusResult(this, status);
		}

		protected ReleasableResultCallback() {
			// Passes a null client to the base, so subclasses are created with no client
			// reference.
			super(null);
		}
	}
}
