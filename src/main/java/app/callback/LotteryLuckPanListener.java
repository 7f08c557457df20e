/*
 * Receives the multi-draw result from the luck pan and shows it in the activity's result dialog,
 * reusing one dialog across draws. Each time, it installs a retry listener and a dismiss listener
 * tied to this instance before handing over the result list.
 */
package app.callback;

import android.content.Context;

import com.zallalio.fbagame.activity.LottertResposeDialog;
import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.model.TreasureResponse;
import com.zallalio.fbagame.view.NineLuckPan;

import java.util.ArrayList;

import app.download.GameUtils;

public class LotteryLuckPanListener implements NineLuckPan.OnLuckResultListener {

    public final LotteryStartClickListener clickListener;

    public LotteryLuckPanListener(LotteryStartClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLuckResult(ArrayList<TreasureResponse.LuckData> luckDataList) {
        // Results that arrive while another activity is on top are dropped, so no dialog opens
        // over a different screen.
        if (!GameUtils.isTopActivity((Context) clickListener.activity, LotteryActivity.class.getName())) return;
        if (LotteryActivity.getResultDialog(clickListener.activity) == null) {
            LotteryActivity.setResultDialog(clickListener.activity,new LottertResposeDialog(clickListener.activity));
        }
        // Listeners are set again on every result, so on the reused dialog the newest instances
        // replace the old ones.
        LotteryActivity.getResultDialog(clickListener.activity)
                .setListener(new LotteryRetryListener(this));
        LotteryActivity.getResultDialog(clickListener.activity)
                .setOnDismissListener(new LotteryMultiDrawDismissListener(this));
        LotteryActivity.getResultDialog(clickListener.activity)
                .setLuckDataList(luckDataList);
        LotteryActivity.getResultDialog(clickListener.activity).show();
    }
}
