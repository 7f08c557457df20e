/*
 * Wraps the room screen's client-listening routine in a Runnable so it can be handed to another
 * thread; the annotation restricts it to KitKat and later.
 */
package app.callback;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.zallalio.fbagame.activity.CreateARoomUI;

public class CreateRoomStartTask implements Runnable {

    public final CreateARoomUI roomUi;

    public CreateRoomStartTask(CreateARoomUI ui) {
        this.roomUi = ui;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        CreateARoomUI.listenForClients(roomUi);
    }
}
