/*
 * Runs UI updates for CreateARoomUI by message code. Code 1 reloads the player list into the
 * adapter, 17 shows a room-dissolved toast and closes the page, and 274 starts the countdown when
 * one exists; other codes are ignored.
 */
package app.callback;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.activity.CreateARoomUI;

import app.download.CustomToast;

/**
 * 创建房间页的消息处理
 */
public class CreateRoomHandler extends Handler {
    public final CreateARoomUI ui;

    public CreateRoomHandler(CreateARoomUI ui) {
        this.ui = ui;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            CreateARoomUI.getAdapter(ui).setItems(CreateARoomUI.getPlayers(ui));
            CreateARoomUI.getAdapter(ui).notifyDataSetChanged();
        } else if (msg.what == 17) {
            CustomToast.showLong(ui, "房间已被解除~~！");
            ui.finish();
        } else if (msg.what == 274) {
            if (CreateARoomUI.getCountdown(ui) != null) {
                CreateARoomUI.getCountdown(ui).start();
            }
        }
    }
}
