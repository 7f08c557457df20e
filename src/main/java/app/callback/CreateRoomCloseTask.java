/*
 * Sends one fixed newline-terminated message to each client writer held by the room screen,
 * flushing after each write; nothing is sent when the writer collection is null.
 */
package app.callback;

import com.zallalio.fbagame.activity.CreateARoomUI;

import java.io.PrintWriter;

public class CreateRoomCloseTask implements Runnable {

    public final CreateARoomUI roomUi;

    public CreateRoomCloseTask(CreateARoomUI ui) {
        this.roomUi = ui;
    }

    @Override
    public void run() {
        if (CreateARoomUI.getClientWriters(roomUi) != null) {
            for (PrintWriter writer : CreateARoomUI.getClientWriters(roomUi)) {
                writer.write("delete,&./&]5" + '\n');
                // PrintWriter records write failures instead of throwing, so one broken client
                // does not end the loop.
                writer.flush();
            }
        }
    }
}
