/*
 * Handles the main page's user points reply. With status "1" and data present, it stores the
 * fill-money value on the activity and triggers update-info loading. It then sets the member flag
 * from the member time, just as the login version does.
 */
package app.callback;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.UserPointInfo;
import app.net.api.HttpCallback;

/**
 * 主页加载用户积分数据的回调
 */
public class MainPointCallback extends HttpCallback<UserPointInfo> {
    public final MainActivity activity;

    /**
     * 构造函数
     */
    public MainPointCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 保存用户数据并根据会员时间设置会员状态
     */
    @Override
    public void onSuccess(UserPointInfo response) {
        if (response.getStatus().equals("1")) {
            if (response.getData() != null) {
                // This value is set before loadUpdateInfo runs.
                MainActivity.setPendingUrl(activity, response.getData().getFillmoeny());
                MainActivity.loadUpdateInfo(activity);
                if (response.getData().getMembertime() != null) {
                    // A member time longer than one character means member; "", a single character
                    // or null means not a member.
                    if (response.getData().getMembertime().length() > 1) {
                        App.getInstance().setMember(true);
                    } else {
                        App.getInstance().setMember(false);
                    }
                } else {
                    App.getInstance().setMember(false);
                }
            }
        }
    }

    /**
     * 失败回调，不做处理
     */
    @Override
    public void onFailure(String error) {
    }
}
