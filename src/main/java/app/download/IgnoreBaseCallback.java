/*
 * Drops every BaseBean result and failure message, for requests whose answer nobody handles.
 */
package app.download;

import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

/**
 * Http 回调不处理
 *
 */
public final class IgnoreBaseCallback extends HttpCallback<BaseBean> {
    @Override
    public void onSuccess(BaseBean result) {
        // ignore all results
    }

    @Override
    public void onFailure(String errorResponse) {

    }
}
