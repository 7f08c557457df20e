/*
 * BundleHolder result made by TurnBasedClientImpl.BundleResultCallback; it pairs the callback with
 * the final Status and hands out an empty turn-based bundle.
 */
package app.games.snapshot.calls;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import app.games.multiplayer.turnbased.TurnBasedBundle;
import app.games.multiplayer.turnbased.TurnBasedMultiplayer;

public class BundleResult
        implements TurnBasedMultiplayer.BundleHolder {
    public final TurnBasedClientImpl.BundleResultCallback callback;
    public final Status status;

    public BundleResult(TurnBasedClientImpl.BundleResultCallback bundleresultcallback, Status status) {
        callback = bundleresultcallback;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Each call wraps a brand new empty android.os.Bundle, so changes made to one returned bundle
     * never show up in the next and no data from the callback reaches the caller.
     */
    @Override
    public TurnBasedBundle getBundle() {
        return new TurnBasedBundle(new Bundle());
    }

    @Override
    public void release() {
    }


}
