/*
 * Opens the download manager from the list page. It starts the titled fragment host with the
 * localized download-manager title and the tag "download_fragment", using the list activity's
 * Activity as the launch context.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.CommonListActivity;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import app.download.ResourceUtil;

/**
 * 列表页下载管理跳转
 */
public class CommonDownloadClickListener implements View.OnClickListener {
    public final CommonListActivity activity;

    /**
     * 构造函数
     */
    public CommonDownloadClickListener(CommonListActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击下载按钮，跳转下载管理
     */
    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(activity.activity, TittleFragmentActivity.class);
        intent2.putExtra("title", ResourceUtil.getResources().getString(R.string.download_manager));
        intent2.putExtra("tag", "download_fragment");
        // The intent carries the new-task flag, so the launch follows Android's task-affinity
        // rules rather than simply stacking on the caller.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.activity.startActivity(intent2);
    }
}
