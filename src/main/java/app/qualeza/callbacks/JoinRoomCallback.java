/*
 * Handles the join-room response on the room list screen. On status "1", a game that has not
 * started opens CreateRoomUI as a joiner with the room's address, id, code and paths, while a
 * started game connects the socket and launches directly. Both of these branches start the play
 * timer. The library and game paths are used when the current game id equals the room's game id,
 * and the rom and zip paths otherwise. Any other status, or a failed request, restarts the room
 * refresh timer and shows a toast.
 */
package app.qualeza.callbacks;

import android.content.Intent;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;

import app.data.AppPrefs;
import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.download.GameStarter;
import app.net.api.HttpCallback;

import wang.switchy.hin2n.service.N2NService;

public class JoinRoomCallback extends HttpCallback<BaseBean> {
    public final RoomListUI roomUi;

    public JoinRoomCallback(RoomListUI ui) {
        this.roomUi = ui;
    }

    public void onSuccess(BaseBean data) {
        // The dialog is dismissed first, so it closes for every response, including a null one,
        // which otherwise does nothing.
        RoomListUI.getLoadingDialog(roomUi).dismiss();
        if (data != null) {
            if (data.getStatus().equals("1")) {
                if(!RoomListUI.isGameStarted(roomUi)) {
                    roomUi.startPlayTimer();
                    Intent intent = new Intent(roomUi, CreateRoomUI.class);
                    intent.putExtra("type",  "add");
                    intent.putExtra("ip", RoomListUI.getIpAddress(roomUi));
                    intent.putExtra("roomid", RoomListUI.getRoomId(roomUi));
                    intent.putExtra("password", RoomListUI.getInviteCode(roomUi));
                    // The port extra reuses the room id value.
                    intent.putExtra("port", RoomListUI.getRoomId(roomUi));
                    if(RoomListUI.getCurrentGameId(roomUi).equals(RoomListUI.getGameId(roomUi))) {
                        intent.putExtra("libpath", RoomListUI.getLibPath(roomUi));
                        intent.putExtra("gamepath", RoomListUI.getGamePath(roomUi));
                        // The extra key is spelled "gama_id", and readers of this intent must use
                        // that exact key.
                        intent.putExtra("gama_id", RoomListUI.getGameId(roomUi));
                    }else {
                        intent.putExtra("libpath", RoomListUI.getRomPath(roomUi));
                        intent.putExtra("gamepath", RoomListUI.getZipPath(roomUi));
                        intent.putExtra("gama_id", RoomListUI.getCurrentGameId(roomUi));
                    }

                    intent.putExtra("name", RoomListUI.getRoomName(roomUi));
                    intent.putExtra("pad", RoomListUI.getPad(roomUi));
                    roomUi.startActivity(intent);
                }else {
                    // The socket is connected before the game session starts and the core is
                    // launched.
                    RoomListUI.connectSocketFromUi(roomUi);

                    AppPrefs.setStartGameState(roomUi, "start_game_state");
                    GameStarter.startGame(App.getAppContext(), "192.168.1.4", true, true, AppPrefs.getUnionId(roomUi.activity));
                    if(RoomListUI.getCurrentGameId(roomUi).equals(RoomListUI.getGameId(roomUi))) {
                        String libPath = RoomListUI.getLibPath(roomUi);
                        String gamePath =RoomListUI.getGamePath(roomUi);
                        GameLaunchHelper.launchLibretroCore(libPath, gamePath, roomUi, RoomListUI.getPad(roomUi), "");
                    }else {
                        String libPath = RoomListUI.getRomPath(roomUi);
                        String gamePath =RoomListUI.getZipPath(roomUi);
                        GameLaunchHelper.launchLibretroCore(libPath, gamePath, roomUi, RoomListUI.getPad(roomUi), "");
                    }
                    roomUi.startPlayTimer();
                }
            } else {
                roomUi.startRoomRefreshTimer();
                CustomToast.showLong(roomUi, "" + data.getMsg());
            }

        }
    }

    @Override
    public void onFailure(String errMsg) {
        roomUi.startRoomRefreshTimer();
        // The static service instance is stopped only when one exists, and then the dialog is
        // dismissed.
        N2NService service = N2NService.INSTANCE;
        if(service!=null) {
            service.stop();
        }
        RoomListUI.getLoadingDialog(roomUi).dismiss();
        CustomToast.showLong(roomUi, "\u52a0\u5165\u5931\u8d25");
    }

}
