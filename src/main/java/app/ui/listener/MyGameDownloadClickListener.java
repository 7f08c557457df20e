/*
 * Opens the download manager as a titled fragment screen. TittleFragmentActivity receives the
 * localized download-manager title and the tag "download_fragment", and the fragment's activity
 * starts it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.fragment.MyGameFragment;

import app.download.ResourceUtil;

public class MyGameDownloadClickListener implements View.OnClickListener {

        public final MyGameFragment fragment;

        public MyGameDownloadClickListener(MyGameFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(fragment.activity, TittleFragmentActivity.class);
            intent.putExtra("title", ResourceUtil.getResources().getString(R.string.download_manager));
            intent.putExtra("tag", "download_fragment");
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.activity.startActivity(intent);
        }
    }
