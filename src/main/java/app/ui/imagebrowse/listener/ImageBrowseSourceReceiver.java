/*
 * Broadcast receiver that swaps a local image path in the activity's list for a remote one, using
 * the "source_file_path" and "remote_path" extras.
 */
package app.ui.imagebrowse.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;

public class ImageBrowseSourceReceiver extends BroadcastReceiver {

    public final ImageBrowseActivity activity;

    public ImageBrowseSourceReceiver(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String sourcePath = intent.getStringExtra("source_file_path");
        for (int i = 0; i < activity.imageUrlList.size(); i++) {
            String path = activity.imageUrlList.get(i);
            // The intent must carry source_file_path whenever the list is non-empty, because
            // equals is called on that value. The return stops at the first match, so duplicate
            // entries keep the old path, and a path that matches no entry leaves the list
            // unchanged.
            if (sourcePath.equals(path)) {
                String remotePath = intent.getStringExtra("remote_path");
                activity.imageUrlList.set(i, remotePath);
                return;
            }
        }
    }
}
