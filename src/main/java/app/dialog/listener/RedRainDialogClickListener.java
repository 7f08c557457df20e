/*
 * On click it posts a PageIndexHolder event through EventBusUtil and dismisses the RedRainDialog.
 * It then opens a RedRainResponse built from the dialog's context, scratch bean, bonus flag and
 * round, which are read through RedRainDialog's static accessors.
 */
package app.dialog.listener;

import android.view.View;

import app.data.holder.EventBusUtil;
import app.data.holder.PageIndexHolder;

import com.zallalio.fbagame.view.RedRainDialog;
import com.zallalio.fbagame.view.RedRainResponse;

public class RedRainDialogClickListener implements View.OnClickListener {

    public final RedRainDialog dialog;

    public RedRainDialogClickListener(RedRainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventBusUtil.post(new PageIndexHolder());
        dialog.dismiss();
        new RedRainResponse(RedRainDialog.contextOf(dialog), RedRainDialog.scratchBeanOf(dialog), RedRainDialog.isBonusOf(dialog), RedRainDialog.roundOf(dialog)).show();
    }
}
