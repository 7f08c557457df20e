/*
 * On each tap, checks login state with GameUtils.isLoggedIn and starts the lucky wheel screen if
 * the user is logged in, or the login screen if not. Either activity is started through
 * GameUtils.startActivityReusingIntent.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

import app.download.GameUtils;

public class LuckyWheelClickListener implements View.OnClickListener {

    public final MakeMoneyFragment makeMoneyFragment;

    public LuckyWheelClickListener(MakeMoneyFragment fragment) {
        this.makeMoneyFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (GameUtils.isLoggedIn(makeMoneyFragment.getActivity())) {
            GameUtils.startActivityReusingIntent(makeMoneyFragment.getActivity(), LuckyWheelActivity.class);
        } else {
            GameUtils.startActivityReusingIntent(makeMoneyFragment.getActivity(), LoginActivity.class);
        }
    }
}
