/*
 * Shows the user's points on the make-money screen. Only status "1" is applied. The fill money is
 * stored on the fragment even when the coin view is absent, and the coin and cash views are set
 * and animated only when the coin view exists.
 */
package app.ui.listener;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.model.UserPointInfo;

public class NewMakeMoneyUserPointCallback extends HttpCallback<UserPointInfo> {

    public final NewMakeMoneyFragment fragment;

    public NewMakeMoneyUserPointCallback(NewMakeMoneyFragment newMakeMoneyFragment) {
        fragment = newMakeMoneyFragment;
    }

    //@formatter:off
    @Override public void onSuccess(UserPointInfo info) {
        if (info.getStatus().equals("1")) {
            NewMakeMoneyFragment.setFillMoney(fragment, info.getData().getFillmoeny());
            if (NewMakeMoneyFragment.getCoinView(fragment) != null) {
                NewMakeMoneyFragment.getCoinView(fragment).setText(info.getData().getFillmoeny());
                // The fill money must parse as an int: "120" is passed as 120 with a zero-decimal
                // format.
                NewMakeMoneyFragment.getCoinView(fragment).runNumber(Integer.parseInt(info.getData().getFillmoeny()),"%1$01.0f");
                if (info.getData().getCash()!= null) {
                    NewMakeMoneyFragment.getCashView(fragment).setText(info.getData().getCash());
                    // Cash is parsed as a float, and its format has two decimals, so "3.5" becomes
                    // 3.5f and renders as 3.50.
                    NewMakeMoneyFragment.getCashView(fragment).runNumber(Float.parseFloat(info.getData().getCash()),"%1$01.2f");
                }
            }
        }
    }

    @Override 
    public void onFailure(String msg) {
    
    }
    //@formatter:on
};
