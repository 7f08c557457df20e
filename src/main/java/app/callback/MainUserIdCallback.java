/*
 * Stores the union id returned by the server in preferences. The reply's data field is the id
 * itself; it is written without a status check, and failures are ignored.
 */
package app.callback;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.model.UserIdBean;
import app.data.AppPrefs;
import app.net.api.HttpCallback;

/**
 * 主页获取用户信息的回调
 */
public class MainUserIdCallback extends HttpCallback<UserIdBean> {
    public final MainActivity activity;

    /**
     * 构造函数
     */
    public MainUserIdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取成功后将 UnionID 写入本地
     */
    @Override
    public void onSuccess(UserIdBean response) {
        AppPrefs.setUnionId(activity, response.getData());
    }

    /**
     * 失败回调，不做处理
     */
    @Override
    public void onFailure(String error) {
    }
}
