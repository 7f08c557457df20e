/*
 * Checks a withdrawal request before showing AdvanceDialog: an amount must be chosen, the balance
 * must cover it, and the current minute must be "00".
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import app.download.CustomToast;
import app.download.GameUtils;

import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.view.AdvanceDialog;

/**
 * 点击提现弹窗
 */
public class WithdrawClickListener implements View.OnClickListener {
    public final ActivityAdvance activity;

    public WithdrawClickListener(ActivityAdvance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The selected position stands for the amount. Position 0 means nothing is chosen, and
        // below the position is compared with the balance; for example, a balance of 3.5 with
        // position 5 gives the insufficient-balance toast.
        if (ActivityAdvance.getCashAdapter(activity) != null && ActivityAdvance.getCashAdapter(activity).getSelectedPosition() == 0) {
            CustomToast.showShort(activity, "请选择提现额度");
            return;
        }
        // An empty balance text skips the remaining checks without any message.
        if (ActivityAdvance.getCashCountView(activity).getText() != null
                && ActivityAdvance.getCashCountView(activity).getText().toString().length() > 0) {
            if (Float.parseFloat(ActivityAdvance.getCashCountView(activity).getText().toString())
                    < ActivityAdvance.getCashAdapter(activity).getSelectedPosition()) {
                CustomToast.showShort(activity, "余额不足");
            } else {
                if (GameUtils.getCurrentMinute().equals("00")) {
                    new AdvanceDialog(activity).show();
                } else {
                    Toast.makeText(activity, "只有整点可以申请提现", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
