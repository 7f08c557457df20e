/*
 * Opens the login screen when the user taps the login entry on the mine page.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.NewMineFragment;

public class LoginClickListener implements View.OnClickListener {
    public final NewMineFragment fragment;

    public LoginClickListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment is read through BaseFragment to reach its activity field, which then starts
        // LoginActivity.
        GameUtils.startActivityReusingIntent(((BaseFragment) fragment).activity, LoginActivity.class);
    }
}
