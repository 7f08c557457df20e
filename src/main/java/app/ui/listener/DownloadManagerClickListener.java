/*
 * Opens the download manager screen. A click starts TittleFragmentActivity from the rank
 * fragment's activity, with the download manager title and the "download_fragment" tag as extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.download.ResourceUtil;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.fragment.HomeRankFragment;

/**
 * 管理点击事件
 */

public class DownloadManagerClickListener implements View.OnClickListener {

    public final HomeRankFragment fragment;

    public DownloadManagerClickListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(((BaseActivity) fragment).activity, TittleFragmentActivity.class);
        // The title is resolved here from R.string.download_manager, so the extra carries the
        // text, not the resource id.
        intent.putExtra("title", ResourceUtil.getResources().getString(R.string.download_manager));
        intent.putExtra("tag", "download_fragment");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((BaseActivity) fragment).activity.startActivity(intent);
    }
};
