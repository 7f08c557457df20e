/*
 * Runs on the UI thread after LuckyWheelListRunnable has filled the lists. It hands the names,
 * bitmaps and numbers to the turntable view with a fixed slot count of 8, however many entries
 * arrived.
 */
package app.callback;

import com.zallalio.fbagame.activity.LuckyWheelActivity;

public class LuckyWheelShowRunnable implements Runnable {
    public final LuckyWheelListRunnable owner;

    public LuckyWheelShowRunnable(LuckyWheelListRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LuckyWheelActivity.getTurntableView(owner.callback.activity).setData(8, LuckyWheelActivity.getNameList(owner.callback.activity),
                LuckyWheelActivity.getBitmapList(owner.callback.activity),LuckyWheelActivity.getTextList(owner.callback.activity));
    }
}
