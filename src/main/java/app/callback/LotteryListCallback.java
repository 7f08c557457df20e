/*
 * Handles the lottery winner list. On status "1" it hands the reply to a LotteryListRunnable on
 * the shared fixed thread pool, because building the list loads images; other statuses and
 * failures are ignored.
 */
package app.callback;

import app.data.remote.ThreadPoolHolder;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.model.LuckZListInfo;

public class LotteryListCallback extends HttpCallback<LuckZListInfo> {
    public final LotteryActivity activity;

    public LotteryListCallback(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LuckZListInfo data) {
        if (data.getStatus().equals("1")) {
            ThreadPoolHolder.getFixedPool().execute(new LotteryListRunnable(this, data));
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
