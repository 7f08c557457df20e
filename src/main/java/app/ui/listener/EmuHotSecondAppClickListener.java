/*
 * Opens the detail page for the second entry of the hot fragment's advList, with the same appid
 * and appname extras that the first-app listener uses.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.fragment.EmuHotFragment;

import app.download.GameUtils;

public class EmuHotSecondAppClickListener implements View.OnClickListener {

    public final EmuHotFragment hotFragment;

    public EmuHotSecondAppClickListener(EmuHotFragment fragment) {
        this.hotFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        // Index 1 requires advList to hold at least two entries when the view is tapped.
        extras.putString("appid", hotFragment.advList.get(1).getAppid());
        extras.putString("appname", hotFragment.advList.get(1).getWord());
        GameUtils.startActivityWithExtras(hotFragment.activity, SoftDetailActivity.class, extras);
    }
}
