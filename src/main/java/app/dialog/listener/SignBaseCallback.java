/*
 * HTTP callback for the sign submission whose success and failure handlers are both empty, so
 * neither result changes the dialog it holds.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.EverydaySignDialog;

import app.net.api.HttpCallback;

/**
 * 签到请求回调，结果不做处理
 */
public class SignBaseCallback extends HttpCallback<BaseBean> {
    public final EverydaySignDialog dialog;

    public SignBaseCallback(EverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
