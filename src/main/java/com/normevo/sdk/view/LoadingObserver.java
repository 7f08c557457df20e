package com.normevo.sdk.view;

import android.app.Dialog;

import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.net.ApiCallback;

/**
 * An API callback that shows the loading dialog until the answer comes, and toasts a failure.
 */
public abstract class LoadingObserver<T> extends ApiCallback<T> {
    private final Dialog loadingDialog;

    protected LoadingObserver(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
        loadingDialog.show();
    }

    @Override
    public final void onSuccess(T t) {
        loadingDialog.dismiss();
        onResult(t);
    }

    @Override
    public void onFailure(AwRequestException e) {
        loadingDialog.dismiss();
        SdkCore.showToast(e.getMessage());
    }

    protected abstract void onResult(T t);
}
