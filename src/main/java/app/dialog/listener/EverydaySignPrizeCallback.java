/*
 * Second stage of loading the daily sign dialog, after SignInfoCallback has the sign-in list. It
 * copies the list into the dialog, writes each prize onto the day it names and refreshes the
 * adapter. For the entry flagged as today it then records the day, submits the sign request and
 * fills the coin and day texts.
 */
package app.dialog.listener;

import android.text.Html;

import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.SignPrizeInfo;
import com.zallalio.fbagame.view.EverydaySignDialog;

import app.net.api.HttpCallback;

/**
 * 签到奖励配置回调，将奖励合并进签到列表，
 * 并展示今日获得的金币与已签到天数
 */

public class EverydaySignPrizeCallback extends HttpCallback<SignPrizeInfo> {
    public final SignInfoCallback presenter;
    public final InfoIxInfo info;

    public EverydaySignPrizeCallback(SignInfoCallback presenter, InfoIxInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onSuccess(SignPrizeInfo signPrizeInfo) {
        // Appends the fetched days to the dialog's list; the prize loop below indexes into this
        // list.
        EverydaySignDialog.getSignItems(presenter.dialog).addAll(info.getData());
        for (int i = 0; i < signPrizeInfo.getData().size(); i++) {
            // getNum is one-based, so a prize with num 3 lands on list index 2; a num outside
            // 1..size makes get throw.
            EverydaySignDialog.getSignItems(presenter.dialog)
                    .get(signPrizeInfo.getData().get(i).getNum() - 1)
                    .setPrize(signPrizeInfo.getData().get(i).getReward());
        }
        EverydaySignDialog.getSignAdapter(presenter.dialog).notifyDataSetChanged();
        for (int i = 0; i < EverydaySignDialog.getSignItems(presenter.dialog).size(); i++) {
            // An is_today value of 1 marks today's entry. Position i becomes a one-based current
            // day, so index 0 is day 1, and that entry's reward feeds the coin text.
            if (EverydaySignDialog.getSignItems(presenter.dialog).get(i).getIs_today() == 1) {
                EverydaySignDialog.setCurrentDay(presenter.dialog, i + 1);
                EverydaySignDialog.requestSubmitSign(presenter.dialog);
                EverydaySignDialog.setSignInfo(presenter.dialog,
                        EverydaySignDialog.getSignItems(presenter.dialog).get(i).getReward());
                String coinFormatted = "恭喜获得 <font color=\"#FF5832\">" +
                        EverydaySignDialog.getSignInfo(presenter.dialog) +
                        "</font> 金币";
                EverydaySignDialog.getCoinText(presenter.dialog).setText(Html.fromHtml(coinFormatted));
                String daysFormatted = "已签到 <font color=\"#FF5832\">" +
                        EverydaySignDialog.getCurrentDay(presenter.dialog) +
                        "</font> 天，连续签到天数越多奖励越丰厚";
                EverydaySignDialog.getDaysText(presenter.dialog).setText(Html.fromHtml(daysFormatted));
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
