/*
 * Asks the wallet client to load the full wallet for the stored request and index, then sets
 * Status.a as the result. sessionOwner is stored but not read here.
 */
package ads.events;

import app.api.result.GoogleApiClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWalletRequest;

import wallet.parcel.WalletApis;

public class WalletTask extends WalletApis.WalletCall {
    public final FullWalletRequest request;
    public final WalletApiImpl sessionOwner;
    public final int walletIndex;

    public WalletTask(WalletApiImpl owner, GoogleApiClient googleApiClient, FullWalletRequest fullWalletRequest, int i) {
        super(googleApiClient);
        this.sessionOwner = owner;
        this.request = fullWalletRequest;
        this.walletIndex = i;
    }

    @Override
    public void executeWallet(WalletClient client) {
        client.loadFullWallet(this.request, this.walletIndex);
        // The result is set right after loadFullWallet returns.
        setResult(Status.a);
    }
}
