/*
 * HTTP callback that fills the dialog's money text from a user point response with status "1" and
 * animates the number with runNumber. Failures are ignored.
 */
package app.dialog.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.JinbiToCashDialog;

public class JinbiToCashUserInfoCallback extends HttpCallback<UserPointInfo> {

    public final JinbiToCashDialog dialog;

    public JinbiToCashUserInfoCallback(JinbiToCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserPointInfo pointInfo) {
        // The status is compared by calling equals on it, so getStatus() must not be null. The
        // money view is checked for null before use.
        if (pointInfo.getStatus().equals("1") && JinbiToCashDialog.getMoneyText(dialog) != null) {
            JinbiToCashDialog.getMoneyText(dialog).setText(pointInfo.getData().getFillmoeny());
            // parseInt needs fillmoeny to be a plain integer string; a value such as "12.5" throws
            // NumberFormatException.
            JinbiToCashDialog.getMoneyText(dialog).runNumber(Integer.parseInt(pointInfo.getData().getFillmoeny()), "%1$01.0f");
        }
    }

    @Override
    public void onFailure(String error) {

    }
}
