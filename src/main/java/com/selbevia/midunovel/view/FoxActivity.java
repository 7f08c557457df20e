package com.selbevia.midunovel.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseSPUtils;
import com.selbevia.midunovel.view.video.bean.NewDownloadBean;
import com.selbevia.midunovel.view.video.utils.FoxListenerManager;

import ad.view.callback.ActivityBackClickListener;
import ad.view.callback.BrowserWebDownloadListener;

/**
 * The landing page of an ad: the page in a FoxBrowserLayout. Closing it tells the ad view that opened
 * it (by its key) and hands on to the intent that the view gave, if any.
 */
public class FoxActivity extends FragmentActivity {
    public static final String KEY_KEY = "key";
    public static final String KEY_URL = "url";
    public static final String KEY_TYPE = "type";
    public static final String KEY_INTENT = "intent";

    public FoxBrowserLayout mBrowserLayout;
    public String mKey;
    public String mUrl;
    public int mType;
    public Intent mIntent;

    public static void starActivity(Context context, String key, String url, int type) {
        starActivity(context, key, url, null, type);
    }

    public static void starActivity(Context context, String key, String url, Intent intent, int type) {
        if (context == null || FoxBaseCommonUtils.isEmpty(url)) {
            return;
        }
        Intent start = new Intent(context, FoxActivity.class);
        start.putExtra(KEY_KEY, key);
        start.putExtra(KEY_URL, url);
        start.putExtra(KEY_TYPE, type);
        if (intent != null) {
            start.putExtra(KEY_INTENT, intent);
        }
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKey = getIntent().getStringExtra(KEY_KEY);
        mUrl = getIntent().getStringExtra(KEY_URL);
        mType = getIntent().getIntExtra(KEY_TYPE, 0);
        mIntent = getIntent().getParcelableExtra(KEY_INTENT);
        mBrowserLayout = new FoxBrowserLayout(this);
        mBrowserLayout.setOnBackClickListener(new ActivityBackClickListener(this));
        mBrowserLayout.setWebDownloadListener(new BrowserWebDownloadListener(this));
        if (!FoxBaseCommonUtils.isEmpty(mKey)) {
            mBrowserLayout.setSlotId(FoxBaseSPUtils.getInstance().getString(mKey, ""));
        }
        setContentView(mBrowserLayout);
        mBrowserLayout.loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /** Back in the page's history, or out of the page. */
    public void back() {
        if (mBrowserLayout != null && mBrowserLayout.canGoBack()) {
            mBrowserLayout.goBack();
        } else {
            finishPage();
        }
    }

    public void finishPage() {
        FoxListenerManager.getInstance().notifyObserver(mKey, FoxAdListener.AD_STATE_CLOSE,
                mBrowserLayout == null ? "" : mBrowserLayout.getData());
        if (mIntent != null) {
            startActivity(mIntent);
        }
        finish();
    }

    /** A download from the page: the download dialog of the app that the page offers. */
    public void dealWebDowanload(String url) {
        NewDownloadBean bean = new NewDownloadBean();
        bean.setUrl(url);
        bean.setTmId(mBrowserLayout.getTuiaId());
        bean.setSlotId(mBrowserLayout.getSlotId());
        if (mBrowserLayout.getPackageBaen() != null) {
            bean.applicationName = mBrowserLayout.getPackageBaen().getApplicationName();
            bean.packageName = mBrowserLayout.getPackageBaen().getPackageName();
            bean.appIconUri = mBrowserLayout.getPackageBaen().getAppIconUri();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(FoxDownloadDialog.KEY_DATA, bean);
        FoxDownloadDialog.newInstance(bundle).showAllowingStateLoss(getSupportFragmentManager(), "fox_download");
    }
}
