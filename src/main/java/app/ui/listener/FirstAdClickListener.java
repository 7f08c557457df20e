/*
 * Click handler for the first ad slot. It acts on element 0 of the ad list handed over by
 * SoftDetailAdCallback, through that callback's fragment.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.SoftDetailHomeFragment;

import java.util.List;

import app.download.GameUtils;

public class FirstAdClickListener implements View.OnClickListener{

  public final SoftDetailAdCallback parent;
  /**
   * A raw list, so each element is cast to AppInfo. It must hold at least one entry.
   */
  public final List apps;

  public FirstAdClickListener(SoftDetailAdCallback parent, List apps){
    this.parent = parent;
    this.apps = apps;
  }

    @Override
    public void onClick(View view) {
        // An action type of "1" finishes the fragment's activity first. That same activity is
        // still passed to handleActionType, with "500", an empty string and "ad".
        if (((AppInfo)apps.get(0)).getActiontype().equals("1")){
            SoftDetailHomeFragment.activityOf(parent.fragment).finish();
        }

        GameUtils.handleActionType((AppInfo)apps.get(0),
          SoftDetailHomeFragment.activityOf(parent.fragment),
          "500","","ad");
    }
}
