/*
 * Applies a fetched avatar URL. When the reply status is "1", the logo URL is stored in AppPrefs
 * and then passed to GameUtils to update the login logo. Any other status changes nothing, and a
 * failed request only shows a toast.
 */
package app.callback;

import app.data.AppPrefs;
import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.model.GetHeadUrlBean;

public class AvatarUrlCallback extends HttpCallback<GetHeadUrlBean> {
    public final EditPersonalActivity activity;

    public AvatarUrlCallback(EditPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetHeadUrlBean getHeadUrlBean) {
        if (getHeadUrlBean.getStatus().equals("1")) {
            AppPrefs.setImageHeadUrl(activity, getHeadUrlBean.getData().getLogo());

            GameUtils.updateLoginLogo(activity, getHeadUrlBean.getData().getLogo());
        }
    }

    @Override
    public void onFailure(String msg) {

        CustomToast.showShort(activity.getApplicationContext(), "");
    }
}
