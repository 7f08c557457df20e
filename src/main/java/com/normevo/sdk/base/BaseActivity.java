package com.normevo.sdk.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.normevo.happyhttp.HappyHttp;
import com.normevo.sdk.net.MainApi;
import com.normevo.sdk.tools.ResUtils;

/**
 * The base of the SDK's screens: sets the layout named by getLayoutId (none when 0), then lets the
 * screen find its views by resource name; offers the API and a loading dialog.
 */
public abstract class BaseActivity extends FragmentActivity {
    private ProgressDialog loadingDialog;

    public static MainApi getApi() {
        return HappyHttp.getInstance().create(MainApi.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initView(savedInstanceState);
        initViews(savedInstanceState);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * The view that holds the screen's content, by id; 0 when the screen names none.
     */
    public int getContentViewId() {
        return 0;
    }

    public void refresh() {
    }

    public void loadData() {
    }

    public View findViewByName(String name) {
        return findViewById(ResUtils.getId(this, name));
    }

    public View findView(String name) {
        return findViewByName(name);
    }

    public MainApi getApiService() {
        return getApi();
    }

    public ProgressDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        return loadingDialog;
    }

    public void showLoading(String message, boolean cancelable) {
        getLoadingDialog().setMessage(message);
        getLoadingDialog().setCancelable(cancelable);
        getLoadingDialog().show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
