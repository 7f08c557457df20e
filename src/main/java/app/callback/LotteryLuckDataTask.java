/*
 * Pushes the activity's avatar bitmaps and name list into the luck pan, reaching the activity
 * through the holder's owner; images are set before names.
 */
package app.callback;

import com.zallalio.fbagame.activity.LotteryActivity;

public class LotteryLuckDataTask implements Runnable {

    public final LotteryListRunnable luckHolder;

    public LotteryLuckDataTask(LotteryListRunnable luckHolder) {
        this.luckHolder = luckHolder;
    }

    @Override
    public void run() {
        LotteryActivity.getLuckPan(luckHolder.owner.activity).setmImgs(LotteryActivity.getAvatarBitmaps(luckHolder.owner.activity));
        LotteryActivity.getLuckPan(luckHolder.owner.activity).setmLuckStr(LotteryActivity.getNameList(luckHolder.owner.activity));
    }
}
