/*
 * Reacts to the download list adapter's edit and selection events by showing or hiding the
 * fragment's delete control bar, and asks for confirmation before an item is deleted. Any
 * edit-mode change hides the bar and refreshes the list. Selection changes toggle the bar. A long
 * press opens a confirm dialog whose confirm action is a DeleteConfirmListener holding this
 * listener and the pressed AppInfo.
 */
package app.ui.listener;

import android.view.View;

import app.download.DialogUtils;
import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.DownloadManegerFragment;

/**
 * Listener for download manager selection changes.
 */
public class DownloadManagerListener implements RecycleViewDownloadAdapter.SelectionListener {

    public final DownloadManegerFragment downloadFragment;

    public DownloadManagerListener(DownloadManegerFragment fragment) {
        this.downloadFragment = fragment;
    }

    @Override
    public void onEditModeChanged(boolean status) {
        // The bar is hidden on every edit-mode change, whatever status is; the visibility check
        // only skips a redundant set.
        if (downloadFragment.ll_delete_control.getVisibility() != View.GONE) {
            downloadFragment.ll_delete_control.setVisibility(View.GONE);
        }
        DownloadManegerFragment.refreshList(downloadFragment);
    }

    @Override
    public void onSelectedStateChanged(boolean status) {
        // A true status shows the bar and a false one hides it.
        if (status) {
            if (downloadFragment.ll_delete_control.getVisibility() != View.VISIBLE) {
                downloadFragment.ll_delete_control.setVisibility(View.VISIBLE);
            }
        } else {
            if (downloadFragment.ll_delete_control.getVisibility() != View.GONE) {
                downloadFragment.ll_delete_control.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // position indexes the fragment's download list directly, so the adapter's positions must
        // follow that list's order.
        AppInfo appInfo = DownloadManegerFragment.getDownloadList(downloadFragment).get(position);
        DialogUtils.showConfirmDialog(DownloadManegerFragment.getHostActivity(downloadFragment), "确定删除",
                String.format("确定删除%s吗？", appInfo.getName()), new DeleteConfirmListener(this, appInfo));
    }
}
