package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.player.ClaimsApi.ClaimOutcome;

/**
 * Implementation of the <code>ClaimOutcome</code> interface.
 */
public class ClaimQuestResult implements ClaimOutcome {
	/**
	 * Claim outcome for ClaimQuestRequest that holds only the status.
	 */
	public final ClaimQuestRequest claimRequest;
	public final Status status;

	/**
	 * Keeps the request that produced it.
	 */
	public ClaimQuestResult(final ClaimQuestRequest claimRequest, final Status status) {
		this.claimRequest = claimRequest;
		this.status = status;
	}

	/**
	 * Retrieve the <code>Status</code> value for this result.
	 */
	@Override
	public Status getStatus() {
		return status;
	}
}
