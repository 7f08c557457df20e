/*
 * Sends a fitness subscription request once a ClientConnection is ready: execute wraps this
 * callback in a ResultCallbackStub and passes the subscription, a false flag and the app's package
 * name to the connected FitnessService.
 */
package ads.events;

import android.os.RemoteException;

import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzat;

import app.api.result.GoogleApiClient;

/**
 * Subscribe to a Subscription task
 */
public class SubscribeCallback extends ClientConnection.Callback {

    public final SubscriptionsApi owner;
    public final Subscription subscription;

    public SubscribeCallback(SubscriptionsApi owner, GoogleApiClient client, Subscription subscription) {
        super(client);
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public void execute(ClientConnection cc) throws RemoteException {
        // The stub takes this callback.
        ResultCallbackStub callbackStub = new ResultCallbackStub(this);
        // Reads the package name from the connection's context, not from the client.
        String packageName = cc.getContext().getPackageName();
        ((FitnessService)cc.getService()).subscribe(new zzat(subscription, false, callbackStub, packageName));
    }
}
