/*
 * Opens the detail page for the first entry of the hot fragment's advList, passing its appid and
 * its word as the app name in a Bundle.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.fragment.EmuHotFragment;

import app.download.GameUtils;

/**
 * Click listener for the first emu hot app.
 */
public class EmuHotFirstAppClickListener implements View.OnClickListener {

    public final EmuHotFragment hotFragment;

    public EmuHotFirstAppClickListener(EmuHotFragment fragment) {
        this.hotFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        // advList must hold at least one entry when the view is tapped.
        extras.putString("appid", hotFragment.advList.get(0).getAppid());
        extras.putString("appname", hotFragment.advList.get(0).getWord());
        GameUtils.startActivityWithExtras(hotFragment.activity, SoftDetailActivity.class, extras);
    }
}
