/*
 * Opens WxAdvanceDialog on the make-money page, passing the sign count, the money text shown on
 * screen and a WxAdvanceCallback that reloads sign info.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.view.WxAdvanceDialog;

public class WxAdvanceClickListener implements View.OnClickListener {
    public final MakeMoneyFragment fragment;

    public WxAdvanceClickListener(MakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The cast works only when the view holds its text as a String.
        String moneyCount = (String) fragment.moneyCountView.getText();
        WxAdvanceDialog dialog = new WxAdvanceDialog(fragment.getActivity(), MakeMoneyFragment.getSignCount(fragment), moneyCount, new WxAdvanceCallback(this));
        dialog.show();
    }
}
