/*
 * Runs off the main thread to open a TCP connection to the activity's stored host address on port
 * 3218, send one JSON line, then read replies until the activity's readMessage reports true. The
 * socket, writer and reader are stored in the activity, so SocketSendTask can write on the same
 * connection. A host that cannot be reached shows a toast and ends the task; a refused connection
 * ends it silently.
 */
package app.callback;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.zallalio.fbagame.activity.LocalConfrontationUI;

import app.download.CustomToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;

public class ConnectSocketTask implements Runnable {
    public final LocalConfrontationUI activity;

    public ConnectSocketTask(LocalConfrontationUI LocalConfrontationUI) {
        activity = LocalConfrontationUI;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        try {
            LocalConfrontationUI.setIpAddress(activity, LocalConfrontationUI.getIpAddress(activity));
            // A socket already stored in the activity is reused as is. Only when none exists is a
            // new one made and connected, and connect is given no timeout.
            if (LocalConfrontationUI.getSocket(activity) == null) {
                LocalConfrontationUI.setSocket(activity, new Socket());
                LocalConfrontationUI.getSocket(activity).setReuseAddress(true);
                LocalConfrontationUI.getSocket(activity).connect(new InetSocketAddress(LocalConfrontationUI.getIpAddress(activity), 3218));
            }
            if (LocalConfrontationUI.getSocket(activity) == null) {
                return;
            }
            // objectJson is rebuilt with code "2" before it is written, so the first line sent is
            // the one buildNetBeanFor prepares.
            LocalConfrontationUI.buildNetBeanFor(activity, "2");
            LocalConfrontationUI.setWriter(activity, new PrintWriter(LocalConfrontationUI.getSocket(activity).getOutputStream()));
            LocalConfrontationUI.setReader(activity, new BufferedReader(new InputStreamReader(LocalConfrontationUI.getSocket(activity).getInputStream())));
            // Each message ends with a newline, and flush is needed because PrintWriter buffers
            // its output.
            LocalConfrontationUI.getWriter(activity).write(activity.objectJson + "\n");
            LocalConfrontationUI.getWriter(activity).flush();
        } catch (UnknownHostException e) {
            CustomToast.showLong(activity, "当前未找到主机");
            return;
        } catch (NoRouteToHostException e) {
            CustomToast.showLong(activity, "当前未找到主机");
            return;
        } catch (ConnectException e) {
            // Connection refused: give up silently
            return;
        } catch (Exception e) {
            CustomToast.showLong(activity, "当前未找到主机");
            return;
        }
        try {
            try {
                // Keeps reading until readMessage reports true
                while (!LocalConfrontationUI.readMessage(activity)) {
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The writer, reader and socket are closed, each after a null check, once the read
                // loop ends or throws.
                try {
                    if (LocalConfrontationUI.getWriter(activity) != null) {
                        LocalConfrontationUI.getWriter(activity).close();
                    }
                    if (LocalConfrontationUI.getReader(activity) != null) {
                        LocalConfrontationUI.getReader(activity).close();
                    }
                    if (LocalConfrontationUI.getSocket(activity) != null) {
                        LocalConfrontationUI.getSocket(activity).close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception ew) {
                    CustomToast.showLong(activity, "当前未找到主机");
                }
            }
        } catch (Exception e) {
            CustomToast.showLong(activity, "当前未找到主机");
        }
    }
}
