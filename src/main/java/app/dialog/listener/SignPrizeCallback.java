/*
 * Runs the second step of loading the daily sign list. Each prize reward is copied into the sign
 * info entry at position num - 1. All entries are then appended to the dialog's list, and its
 * adapter is refreshed. For each entry marked as today, it records the 1-based day, triggers
 * submit, and shows that reward and day. Failures are ignored.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.SignPrizeInfo;
import com.zallalio.fbagame.view.NewEverydaySignDialog;

import app.net.api.HttpCallback;

/**
 * 签到奖励回调
 * 成功: 合并签到信息 + 奖励信息，渲染签到列表
 * 失败: no-op
 */
public class SignPrizeCallback extends HttpCallback<SignPrizeInfo> {

    /**
     * The info callback that made the request; its dialog receives the list.
     */
    public final NewEverydaySignInfoCallback owner;
    /**
     * Sign info from the first request, whose entries are given prizes here.
     */
    public final InfoIxInfo info;

    public SignPrizeCallback(NewEverydaySignInfoCallback owner, InfoIxInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onSuccess(SignPrizeInfo signPrizeInfo) {
        for (int i = 0; i < signPrizeInfo.getData().size(); i++) {
            // num is 1-based, so a prize with num 3 goes to entry index 2. Each num must lie
            // between 1 and the info list size, or get throws.
            info.getData().get(signPrizeInfo.getData().get(i).getNum() - 1)
                    .setPrize(signPrizeInfo.getData().get(i).getReward());
        }

        // Entries are appended before the adapter is notified, so the list shows the merged
        // prizes.
        NewEverydaySignDialog.getSignList(owner.dialog).addAll(info.getData());
        NewEverydaySignDialog.getAdapter(owner.dialog).notifyDataSetChanged();

        for (int i = 0; i < NewEverydaySignDialog.getSignList(owner.dialog).size(); i++) {
            // An is_today value of 1 marks the current entry; at index 4 the sign day becomes 5.
            if (NewEverydaySignDialog.getSignList(owner.dialog).get(i).getIs_today() == 1) {
                NewEverydaySignDialog.setSignDay(owner.dialog, i + 1);
                NewEverydaySignDialog.triggerSubmit(owner.dialog);
                // The entry's reward is saved as the ad code and then shown in the coin view.
                NewEverydaySignDialog.setAdCode(owner.dialog,
                        NewEverydaySignDialog.getSignList(owner.dialog).get(i).getReward());
                NewEverydaySignDialog.getCoinView(owner.dialog).setText(
                        NewEverydaySignDialog.getAdCode(owner.dialog));
                NewEverydaySignDialog.getDayView(owner.dialog).setText(
                        String.valueOf(NewEverydaySignDialog.getSignDay(owner.dialog)));
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // no-op
    }
}
