/*
 * Opens the download manager from the search page. It builds the same intent as the list page's
 * download button: the titled fragment host, the localized title, the "download_fragment" tag and
 * the new-task flag.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import app.download.ResourceUtil;

/**
 * 搜索页下载管理按钮点击管理器
 */
public class DownloadManagerClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    /**
     * 构造函数
     */
    public DownloadManagerClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击下载管理，跳转下载管理页面
     */
    @Override
    public void onClick(View v) {
        // The launch context is the Activity held in the search activity's activity field.
        Intent intent2 = new Intent(activity.activity, TittleFragmentActivity.class);
        intent2.putExtra("title", ResourceUtil.getResources().getString(R.string.download_manager));
        intent2.putExtra("tag", "download_fragment");
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.activity.startActivity(intent2);
    }
}
