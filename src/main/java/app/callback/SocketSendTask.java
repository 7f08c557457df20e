/*
 * Sends one JSON line, built with code "3", over the writer that ConnectSocketTask stored in the
 * activity, so that task must have connected first.
 */
package app.callback;

import com.zallalio.fbagame.activity.LocalConfrontationUI;

public class SocketSendTask implements Runnable {
    public final SocketStartTask owner;

    public SocketSendTask(SocketStartTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LocalConfrontationUI.buildNetBeanFor(owner.activity, "3");
        LocalConfrontationUI.getWriter(owner.activity).write(owner.activity.objectJson + "\n");
        LocalConfrontationUI.getWriter(owner.activity).flush();
    }
}
