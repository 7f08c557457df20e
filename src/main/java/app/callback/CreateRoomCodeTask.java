/*
 * Pushes a single fixed one-line message to every client writer of the room screen and flushes
 * each write. When the room screen has no writer collection, it sends nothing.
 */
package app.callback;

import com.zallalio.fbagame.activity.CreateARoomUI;

import java.io.PrintWriter;

public class CreateRoomCodeTask implements Runnable {

    public final CreateARoomUI roomUi;

    public CreateRoomCodeTask(CreateARoomUI ui) {
        this.roomUi = ui;
    }

    @Override
    public void run() {
        if (CreateARoomUI.getClientWriters(roomUi) != null) {
            for (PrintWriter writer : CreateARoomUI.getClientWriters(roomUi)) {
                writer.write("6" + '\n');
                writer.flush();
            }
        }
    }
}
