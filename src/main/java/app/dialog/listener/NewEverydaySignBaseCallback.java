/*
 * Receives the response to a daily sign request and ignores it. Both success and failure are
 * empty, so the sign dialog does not change with the outcome.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.NewEverydaySignDialog;

import app.net.api.HttpCallback;

/**
 * 签到基础回调
 * 成功/失败: 均不处理
 */
public class NewEverydaySignBaseCallback extends HttpCallback<BaseBean> {

    public final NewEverydaySignDialog dialog;

    public NewEverydaySignBaseCallback(NewEverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // no-op
    }

    @Override
    public void onFailure(String msg) {
        // no-op
    }
}
