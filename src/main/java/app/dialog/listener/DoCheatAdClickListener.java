/*
 * Click handler that asks the AdManager singleton to show a video or splash ad of kind
 * Constants.AD_TYPE, and sends the outcome to a new DoCheatAdCallback bound to this listener.
 */
package app.dialog.listener;

import android.view.View;

import app.ad.AdManager;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.DoCheatDialog;

public class DoCheatAdClickListener implements View.OnClickListener {

    public final DoCheatDialog dialog;

    public DoCheatAdClickListener(DoCheatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().showVideoOrSplash(dialog.context, Constants.AD_TYPE, new DoCheatAdCallback(this));
    }


}
