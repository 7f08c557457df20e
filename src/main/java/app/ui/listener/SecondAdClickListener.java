/*
 * Click handler for the second ad slot. It works like FirstAdClickListener but acts on element 1
 * of the list from SoftDetailAdCallback, so the list must hold at least two entries.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.SoftDetailHomeFragment;

import java.util.List;

import app.download.GameUtils;

public class SecondAdClickListener implements View.OnClickListener {

    public final SoftDetailAdCallback parent;
    public final List apps;

    public SecondAdClickListener(SoftDetailAdCallback parent, List apps) {
        this.parent = parent;
        this.apps = apps;
    }

    @Override
  public void onClick(View view) {
        // An action type of "1" finishes the fragment's activity first. handleActionType still
        // receives that activity, with "500", an empty string and "ad" as its other arguments.
        if (((AppInfo) apps.get(1)).getActiontype().equals("1")){
            SoftDetailHomeFragment.activityOf(parent.fragment).finish();
        }
        GameUtils.handleActionType((AppInfo)apps.get(1),
                SoftDetailHomeFragment.activityOf(parent.fragment),
                "500","","ad");
    }
}
