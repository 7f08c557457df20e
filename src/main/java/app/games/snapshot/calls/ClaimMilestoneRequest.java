/*
 * Request that claims the quest named by questId with the flag set to true. The generic dispatch
 * casts its callback to a visitor and calls claimQuest, and a completed status is wrapped in a
 * ClaimResult.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.result.CallbackHolder;
import app.api.result.Result;
import app.games.snapshot.SnapshotCallVisitor;
import games.player.ClaimsApi.ClaimOutcome;
import games.player.SnapshotsClientHelper.ApiCallBase;

/**
 * An internal class which sends a claim for the given id with the flag set to true.
 */
public class ClaimMilestoneRequest extends ApiCallBase {
	/**
	 * Stays null until assigned, and a null value reaches claimQuest unchanged.
	 */
	public String questId;

	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		visitor.claimQuest(this, questId, true);
	}

	@Override
	public Result createResult(final Status status) {
		return toClaimResult(status);
	}

	@Override
	public void dispatch(CallbackHolder.Callback callback) throws RemoteException {
		// Throws ClassCastException if the callback is not a SnapshotCallVisitor.
		dispatch((SnapshotCallVisitor) callback);
	}

	public ClaimOutcome toClaimResult(final Status status) {
		return new ClaimResult(this, status);
	}

	/**
	 * Passes a null client to the base.
	 */
	protected ClaimMilestoneRequest() {
		super(null);
	}
}
