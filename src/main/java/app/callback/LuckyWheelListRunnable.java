/*
 * Runs off the main thread and turns each wheel entry into an image, a name and a number. These
 * are added in step to three lists held by the activity. It then posts LuckyWheelShowRunnable to
 * the UI thread to draw the wheel.
 */
package app.callback;

import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.model.LuckZListInfo;

import app.download.GlideImageLoader;

public class LuckyWheelListRunnable implements Runnable {
    public final LuckyWheelCallback callback;
    public final LuckZListInfo info;

    public LuckyWheelListRunnable(LuckyWheelCallback luckyWheelCallback, LuckZListInfo luckZListInfo) {
        this.callback = luckyWheelCallback;
        this.info = luckZListInfo;
    }

    @Override
    public void run() {

        for(LuckZListInfo.LuckZListBean info:info.getData()){
            // Bitmaps are loaded synchronously here, which is why this runs on a pool thread. The
            // three lists stay index-aligned because each entry adds exactly one item to each
            // list.
            LuckyWheelActivity.getBitmapList( callback.activity ).add( GlideImageLoader.loadBitmap( callback.activity,info.getImg()));
            LuckyWheelActivity.getNameList( callback.activity ).add(info.getName());
            LuckyWheelActivity.getTextList( callback.activity ).add(info.getNum());
        }
        callback.activity.runOnUiThread(new LuckyWheelShowRunnable(this));
    }
}
