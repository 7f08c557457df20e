/*
 * Callback pair: one method receives a new GameRequest, the other only the id of a removed
 * request.
 */
package games.request;

import com.google.android.gms.games.request.GameRequest;

public interface GameRequestListener {
    void onRequestReceived(GameRequest request);

    void onRequestRemoved(String requestId);
}
