/*
 * Validates the name and ID number typed on the certification screen. Only if both pass does it
 * submit them together with the user's union id. The reply goes to a CertificationAuthCallback
 * that holds this listener, so it can reach the same activity.
 */
package app.callback;

import android.view.View;

import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import com.zallalio.fbagame.activity.ActivityCertification;

public class CertificationSubmitListener implements View.OnClickListener {
    public final ActivityCertification activity;

    public CertificationSubmitListener(ActivityCertification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String name = String.valueOf(ActivityCertification.getNameInput(activity).getText());
        String code = String.valueOf(ActivityCertification.getCardCodeInput(activity).getText());


        // The checks run in order and return at the first one that fails, so a tap shows at most
        // one toast and sends nothing.
        if (name == null || name.length() == 0) {

            CustomToast.showShort(activity, "姓名不能为空");
            return;
        }
        if (code == null || code.length() == 0) {
            CustomToast.showShort(activity, "身份证号不能为空");
            return;
        }
        // Accepts either a 15-digit number or an 18-digit one whose last character may be a digit
        // or X. Each form has two-digit month and day fields at fixed positions, and the first
        // digit may not be 0.
        String regex = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";
        if (!code.matches(regex)) {
            CustomToast.showShort(activity, "身份证号格式不对");
            return;
        }

        AppApiClient.getInstance( activity ).submitRealName(new CertificationAuthCallback(this), GameUtils.getUnionId(
                activity ),name,code);
    }
}
