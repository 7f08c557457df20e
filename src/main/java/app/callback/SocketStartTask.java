/*
 * Runnable that does no sending itself: it hands a SocketSendTask to the fixed pool from
 * ThreadPoolHolder, so the write runs off the calling thread.
 */
package app.callback;

import com.zallalio.fbagame.activity.LocalConfrontationUI;

import app.data.remote.ThreadPoolHolder;

public class SocketStartTask implements Runnable{

    public final LocalConfrontationUI activity;

    public SocketStartTask(LocalConfrontationUI LocalConfrontationUI) {
        this.activity = LocalConfrontationUI;
    }

    @Override
    public void run() {
        ThreadPoolHolder.getFixedPool().execute(new SocketSendTask(this));
    }
}
