/*
 * Accepts a BaseBean request's result or failure and does nothing with either.
 */
package app.download;

import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

public final class SilentBaseCallback extends HttpCallback<BaseBean> {
    @Override
    public void onSuccess(BaseBean result) {
        // ignore all results
    }


    @Override
    public void onFailure(String errorResponse) {

    }
}
