/*
 * Runs UI work for the local multiplayer screen as messages arrive, keyed by msg.what. Code 1
 * warns that games of a different type cannot join this host, 2 opens CreateARoomUI as type "zj"
 * with the current player list, 274 posts the host address on the event bus, 276 starts the game,
 * and 277 shows the error dialog if one exists.
 */
package app.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.data.AppPrefs;
import app.data.holder.EventBusUtil;
import app.data.holder.NameHolder;
import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.download.GameStarter;

import com.zallalio.fbagame.activity.CreateARoomUI;
import com.zallalio.fbagame.activity.LocalConfrontationUI;

import java.io.Serializable;

public class LocalConfrontationHandler extends Handler {
    public final LocalConfrontationUI ui;

    public LocalConfrontationHandler(LocalConfrontationUI ui) {
        this.ui = ui;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            CustomToast.showLong(ui, "不同类型的游戏不能加入此主机");
        } else if (msg.what == 2) {
            Intent service = new Intent(ui, CreateARoomUI.class);
            service.putExtra("libpath", LocalConfrontationUI.getLibPath(ui));
            service.putExtra("gamepath", LocalConfrontationUI.getGamePath(ui));
            service.putExtra("pad", LocalConfrontationUI.getPadName(ui));
            service.putExtra("type", "zj");
            service.putExtra("logo_url", LocalConfrontationUI.getLogoUrl(ui));
            // The player list is cast to Serializable for the extra, so its runtime type must
            // implement Serializable or the cast throws.
            service.putExtra("list", (Serializable) LocalConfrontationUI.getPlayers(ui));
            ui.startActivity(service);
        } else if (msg.what == 274) {
            EventBusUtil.post(new NameHolder(LocalConfrontationUI.getIpAddress(ui)));
        } else if (msg.what == 276) {
            // 游戏开始
            AppPrefs.setStartGameState(ui, "start_game_state");
            // The session is started with the stored host address and the union id, and only then
            // is the core launched with the same library, game and pad values.
            GameStarter.startGame(ui, LocalConfrontationUI.getIpAddress(ui), true, true, AppPrefs.getUnionId(ui));
            String libPath = LocalConfrontationUI.getLibPath(ui);
            String gamePath = LocalConfrontationUI.getGamePath(ui);
            GameLaunchHelper.launchLibretroCore(libPath, gamePath, ui, LocalConfrontationUI.getPadName(ui), "");

        } else if (msg.what == 277 && LocalConfrontationUI.getErrorDialog(ui) != null) {
            LocalConfrontationUI.getErrorDialog(ui).show();
        }
    }
}
