/*
 * Completes the real-name certification started by CertificationSubmitListener, reaching that
 * listener's activity through the listener it was built with. A network failure toasts an error. A
 * non-null reply with status "1" toasts success and closes the certification screen, while any
 * other reply leaves the screen open without a message.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.model.BaseBean;

public class CertificationAuthCallback extends HttpCallback<BaseBean> {
    public final CertificationSubmitListener certification;

    public CertificationAuthCallback(CertificationSubmitListener certification) {
        super();
        this.certification = certification;
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(certification.activity, "认证失败，网络错误");
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        if (baseBean != null) {
            if ("1".equals(baseBean.getStatus())) {
                CustomToast.showShort(certification.activity.getApplicationContext(), "认证成功");
                certification.activity.finish();
            }
        }
    }
}
