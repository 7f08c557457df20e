/*
 * Builds status-only results in two ways: the static factory wraps a status in a StatusOnlyResult,
 * and two base callbacks map a completed status either to the status itself or through that
 * factory.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.api.result.Result;
import app.games.snapshot.result.ResultFactory;
import games.player.SnapshotsClientHelper.ApiCallBase;

public final class StatusResultFactory implements ResultFactory {
	public static StatusResult createResult(final Status status) {
		return new StatusOnlyResult(status);
	}

	public static StatusResult wrapStatus(final Status status) {
		// Same as createResult; ResultCallback reaches the factory through this name.
		return createResult(status);
	}

	abstract static class StatusCallback extends ApiCallBase {
		@Override
		public Result createResult(final Status status) {
			return toStatus(status);
		}

		/**
		 * Returns the same Status object, so the request's result is the status itself rather than
		 * a wrapper.
		 */
		public Status toStatus(final Status status) {
			return status;
		}

		protected StatusCallback() {
			// Both callbacks in this file pass a null client to the base.
			super(null);
		}
	}

	abstract static class ResultCallback extends ApiCallBase {
		@Override
		public Result createResult(final Status status) {
			return toResult(status);
		}

		/**
		 * Wraps the status through the static factory, giving a new StatusOnlyResult on each call.
		 */
		public StatusResult toResult(final Status status) {
			return wrapStatus(status);
		}

		protected ResultCallback() {
			super(null);
		}
	}
}
