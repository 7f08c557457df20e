/*
 * Shows a successful points response on the MakeMoneyFragment counters. The coin count gets the
 * Fillmoeny value and the money count gets the cash value; each is set as text and then animated
 * with runNumber.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.model.UserPointInfo;

import app.net.api.HttpCallback;

/**
 * Callback for user points update in MakeMoneyFragment.
 */
public class MakeMoneyPointCallback extends HttpCallback<UserPointInfo> {

    public final MakeMoneyFragment makeMoneyFragment;

    public MakeMoneyPointCallback(MakeMoneyFragment fragment) {
        this.makeMoneyFragment = fragment;
    }

    @Override
    public void onSuccess(UserPointInfo response) {
        if (response.getStatus().equals("1")) {
            // A null coinCountView skips both counters, the cash counter as well.
            if (makeMoneyFragment.coinCountView != null) {
                makeMoneyFragment.coinCountView.setText(response.getData().getFillmoeny());
                // Fillmoeny goes through Integer.parseInt and is shown with no decimals, so "120"
                // counts up to 120; a non-integer string throws NumberFormatException.
                makeMoneyFragment.coinCountView.runNumber(
                        Integer.parseInt(response.getData().getFillmoeny()), "%1$01.0f");
                if (response.getData().getCash() != null) {
                    makeMoneyFragment.moneyCountView.setText(response.getData().getCash());
                    // Cash is parsed as a float and shown with two decimals, so "3.5" runs to
                    // 3.50.
                    makeMoneyFragment.moneyCountView.runNumber(
                            Float.parseFloat(response.getData().getCash()), "%1$01.2f");
                }
            }
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
