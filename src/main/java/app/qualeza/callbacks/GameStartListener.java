/*
 * Responds to the game view helper's progress. onStart shows the timer layout. onFinish hides it,
 * marks the game started in preferences, starts the game session, and launches the core with the
 * screen's library path, game path and pad value.
 */
package app.qualeza.callbacks;

import android.view.View;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.app.App;

import app.data.AppPrefs;
import app.dialog.listener.NetRoomViewHelper;
import app.download.GameLaunchHelper;
import app.download.GameStarter;

public class GameStartListener implements NetRoomViewHelper.ProgressListener {
    public final CreateRoomUI roomUi;
    public GameStartListener(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    public void onStart() {
        CreateRoomUI.getTimerLayout(roomUi).setVisibility(View.VISIBLE);
    }

    public void onFinish() {
        CreateRoomUI.getTimerLayout(roomUi).setVisibility(View.GONE);
        AppPrefs.setStartGameState(roomUi,"start_game_state");
        // Unlike message 276 in CreateRoomHandler, this passes the application context and a fixed
        // address instead of the room IP.
        GameStarter.startGame(App.getAppContext(), "192.168.1.4",true,true, AppPrefs.getUnionId(roomUi.activity));

        String libPath = CreateRoomUI.getLibPath(roomUi);
        String gamePath = CreateRoomUI.getGamePath(roomUi);
        GameLaunchHelper.launchLibretroCore(libPath, gamePath, roomUi, CreateRoomUI.getPad(roomUi), "");
    }
}
