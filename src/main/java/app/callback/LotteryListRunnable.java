/*
 * Worker-thread step for the lottery list. For each entry it loads the avatar bitmap and appends
 * the bitmap, the name and the number to three parallel lists on LotteryActivity. It then posts a
 * LotteryLuckDataTask to the UI thread to show them.
 */
package app.callback;

import app.download.GlideImageLoader;

import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.model.LuckZListInfo;

public class LotteryListRunnable implements Runnable {
    public final LotteryListCallback owner;
    public final LuckZListInfo data;

    public LotteryListRunnable(LotteryListCallback owner, LuckZListInfo data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        for (LuckZListInfo.LuckZListBean bean : data.getData()) {
            LotteryActivity.getAvatarBitmaps(owner.activity).add(GlideImageLoader.loadBitmap(owner.activity, bean.getImg()));
            LotteryActivity.getNameList(owner.activity).add(bean.getName());
            LotteryActivity.getScrollTexts(owner.activity).add(bean.getNum());
        }
        owner.activity.runOnUiThread(new LotteryLuckDataTask(this));
    }
}
