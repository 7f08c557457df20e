/*
 * Serves one client connection of a room hosted by CreateARoomUI, reading one JSON GameNetBean per
 * line until the stream ends or an error occurs. A message for another game path gets the reply 1.
 * A join (content 2) adds the sender unless the first player's info type is 7; a leave (content 3)
 * removes the first player with the sender's IP. After a join or leave, every registered client
 * writer gets the player list, the code and the sender IP, or an in-game notice. On exit this
 * client's writer is unregistered and closed and its socket closed.
 */
package app.callback;

import android.os.Build;
import android.support.annotation.RequiresApi;

import app.data.JsonUtils;
import app.download.CustomToast;

import com.zallalio.fbagame.activity.CreateARoomUI;
import com.zallalio.fbagame.model.GameNetBean;

import app.data.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class RoomSocketRunnable implements Runnable {
    public final CreateARoomUI ui;

    public RoomSocketRunnable(CreateARoomUI ui) {
        this.ui = ui;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        // This client's own socket and writer, closed when its loop ends; a later client replaces
        // the shared fields.
        Socket socket = CreateARoomUI.getClientSocket(ui);
        PrintWriter clientWriter = null;
        try {
            CreateARoomUI.setReader(ui, new BufferedReader(new InputStreamReader(CreateARoomUI.getClientSocket(ui).getInputStream())));
            clientWriter = CreateARoomUI.setWriter(ui, new PrintWriter(CreateARoomUI.getClientSocket(ui).getOutputStream()));
            // The writer is registered before reading starts, so this client also receives the
            // broadcasts its own messages trigger.
            CreateARoomUI.getClientWriters(ui).add(clientWriter);
            String message;
            while ((message = CreateARoomUI.getReader(ui).readLine()) != null) {
                GameNetBean contents = JsonUtils.fromJson(message, GameNetBean.class);
                // The reply "1" goes only to the writer held in the shared field, and such a
                // message is not broadcast.
                if (!contents.getData().getGamepath().equals(CreateARoomUI.getGamePath(ui))) {
                    CreateARoomUI.getWriter(ui).write("1" + "\n");
                    CreateARoomUI.getWriter(ui).flush();
                    continue;
                }
                if (contents.getData().getContent().equals("2")) {
                    // When the first player's info type is 7 the sender is not added, and the
                    // broadcast below sends ingame with code 7 instead of the list.
                    if (!CreateARoomUI.getPlayers(ui).get(0).getInfoType().equals("7")) {
                        CreateARoomUI.getPlayers(ui).add(contents);
                        CreateARoomUI.triggerUpdate(ui);
                    }
                } else if (contents.getData().getContent().equals("3")) {
                    // The break means only the first player matching the IP is removed. The list
                    // is rebroadcast even when no player matched.
                    for (int i = 0; i < CreateARoomUI.getPlayers(ui).size(); i++) {
                        if (contents.getData().getIp().equals(CreateARoomUI.getPlayers(ui).get(i).getData().getIp())) {
                            CustomToast.showLong(ui, CreateARoomUI.getPlayers(ui).get(i).getData().getUserNama() + "退出房间");
                            CreateARoomUI.getPlayers(ui).remove(i);
                            break;
                        }
                    }
                    CreateARoomUI.triggerUpdate(ui);
                }
                // Messages with any content other than 2 or 3 still flush every writer but write
                // nothing to them.
                for (PrintWriter writer : CreateARoomUI.getClientWriters(ui)) {
                    if (contents.getData().getContent().equals("2")) {
                        if (!CreateARoomUI.getPlayers(ui).get(0).getInfoType().equals("7")) {
                            // Each line joins three fields with the separator ",&./&]": the JSON
                            // player list, the code 2 and the sender's IP.
                            writer.write(JsonUtils.toJson(CreateARoomUI.getPlayers(ui)) + "," + "&./&]" + "2" + "," + "&./&]" + contents.getData().getIp() + "\n");
                        } else {
                            writer.write("ingame" + "," + "&./&]" + "7" + "," + "&./&]" + contents.getData().getIp() + "\n");
                        }
                    } else if (contents.getData().getContent().equals("3")) {
                        writer.write(JsonUtils.toJson(CreateARoomUI.getPlayers(ui)) + "," + "&./&]" + "3" + "," + "&./&]" + contents.getData().getIp() + "\n");
                    }
                    writer.flush();
                }
            }
        } catch (Exception e) {
            // 连接断开或消息异常时结束监听
        } finally {
            // This runs on a normal end of stream and also after any exception, which the catch
            // swallows.
            if (clientWriter != null) {
                CreateARoomUI.getClientWriters(ui).remove(clientWriter);
                clientWriter.close();
            }
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
