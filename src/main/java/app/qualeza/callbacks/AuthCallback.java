/*
 * Ad callback for the room list: a successful reward triggers the points award, and a failure is
 * ignored.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

import ad.listeners.AdCallback;

public class AuthCallback implements AdCallback {
    public final RoomListUI roomList;
    public AuthCallback(RoomListUI roomList) { this.roomList = roomList; }
    @Override public void onSuccess(String rewardId) {
        roomList.triggerAwardPoints();
    }
    @Override public void onFailure(String errorMsg) {}
}
