package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.player.ClaimsApi.ClaimOutcome;

/**
 * Implementation of the <code>ClaimOutcome</code> interface.
 */
public class ClaimResult implements ClaimOutcome {
	/**
	 * Claim outcome that carries only a status.
	 */
	public final ClaimMilestoneRequest claimRequest;
	public final Status status;

	/**
	 * Keeps the request that produced it.
	 */
	public ClaimResult(final ClaimMilestoneRequest claimRequest, final Status status) {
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
