/*
 * Reacts to the room countdown. Start reveals the timer layout; finish hides it, records the
 * start-game state, starts the game session and then launches the emulator core.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.CreateARoomUI;
import com.zallalio.fbagame.app.App;

import app.data.AppPrefs;
import app.download.GameLaunchHelper;
import app.download.GameStarter;
import app.dialog.listener.NetRoomViewHelper;

public class CreateRoomProgressListener implements NetRoomViewHelper.ProgressListener {

    public final CreateARoomUI roomUi;

    public CreateRoomProgressListener(CreateARoomUI ui) {
        this.roomUi = ui;
    }

    @Override
    public void onFinish() {
        CreateARoomUI.getTimerLayout(roomUi).setVisibility(View.GONE);
        AppPrefs.setStartGameState(roomUi, "start_game_state");
        // Passes the room message text and the union id, read through the screen's base activity;
        // the two true flags are forwarded as given.
        GameStarter.startGame(App.getAppContext(), CreateARoomUI.getMessageText(roomUi), true, true, AppPrefs.getUnionId(((BaseActivity) roomUi).activity));
        String libPath = CreateARoomUI.getLibPath(roomUi);
        String gamePath = CreateARoomUI.getGamePath(roomUi);
        // Runs only after the session start call returns, using the room screen's library path,
        // game path and pad configuration, with an empty final argument.
        GameLaunchHelper.launchLibretroCore(libPath, gamePath, roomUi, CreateARoomUI.getPadConfig(roomUi), "");
    }

    @Override
    public void onStart() {
        CreateARoomUI.getTimerLayout(roomUi).setVisibility(View.VISIBLE);
    }
}
