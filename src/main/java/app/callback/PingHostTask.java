/*
 * Checks whether a host answers one ping within 3 seconds and sends message 277 to the activity's
 * handler when ping exits non-zero. A null host, or any exception, does nothing.
 */
package app.callback;

import com.zallalio.fbagame.activity.LocalConfrontationUI;

public class PingHostTask implements Runnable {
    public final LocalConfrontationUI owner;
    public final String host;

    public PingHostTask(LocalConfrontationUI owner, String host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            if (host != null) {
                // Host is passed as a single argument so it cannot add ping options
                Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "3", host});
                // waitFor blocks this thread until ping exits.
                int status = process.waitFor();
                if (status != 0) {
                    owner.handle.sendEmptyMessage(277);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
