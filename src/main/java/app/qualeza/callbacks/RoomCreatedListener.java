/*
 * Forwards the socket's room-created event to the create-room screen's UI handler as message 4377
 * with the first argument attached, but only for a "create" type screen and at least one argument.
 */
package app.qualeza.callbacks;

import io.socket.emitter.Emitter;

import android.os.Message;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;

public class RoomCreatedListener implements Emitter.Listener {
    public final CreateRoomUI createRoom;

    public RoomCreatedListener(CreateRoomUI createRoom) {
        this.createRoom = createRoom;
    }

    @Override
    public void call(Object... args) {
        if (args != null && args.length > 0 && CreateRoomUI.getType(createRoom).equals("create")) {
            Message message = new Message();
            message.what = 4377;
            message.obj = args[0];
            createRoom.uiHandler.sendMessage(message);
        }
    }
}
