/*
 * Opens the download manager page from the customize screen by launching TittleFragmentActivity
 * with a title and a fragment tag.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.CustomizeActivity;
import com.zallalio.fbagame.activity.TittleFragmentActivity;

import app.download.ResourceUtil;

/**
 * 打开下载管理页
 * <p>
 */
public class CustomizeDownloadManagerListener implements View.OnClickListener {
    public final CustomizeActivity activity;

    public CustomizeDownloadManagerListener(CustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the activity field that BaseActivity holds, not from the
        // listener's own reference, which is why the customize activity is cast to BaseActivity.
        Intent intent = new Intent(((BaseActivity) activity).activity,
                TittleFragmentActivity.class);
        // The title text is read through the application context from ResourceUtil.
        intent.putExtra("title", ResourceUtil.getAppContext().getString(R.string.download_manager));
        intent.putExtra("tag", "download_fragment");
        // setFlags replaces any flags set earlier with FLAG_ACTIVITY_NEW_TASK alone, rather than
        // adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((BaseActivity) activity).activity.startActivity(intent);
    }
}
