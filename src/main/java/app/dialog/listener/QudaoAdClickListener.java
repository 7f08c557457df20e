/*
 * Click handler in QudaoListDialog that asks the AdManager singleton to show a reward video in the
 * dialog's context. It uses Constants.AD_TYPE with the fixed values 9 and 100.
 */
package app.dialog.listener;

import android.view.View;

import app.ad.AdManager;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.QudaoListDialog;

public class QudaoAdClickListener implements View.OnClickListener {
    public final QudaoListDialog dialog;

    public QudaoAdClickListener(QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showRewardVideoWithIds(dialog.context, Constants.AD_TYPE, 9, 100, new QudaoAdCallback(this));
    }
}
