/*
 * Fills the two ad slots on the detail screen from the response list. The first entry loads into
 * mIvDetailOne and the second into mIvDetailTwo, each as a rounded image with argument 8 and a
 * default icon, and each slot gets a click listener that holds the full list. Entries past the
 * second are ignored, and a null list changes nothing.
 */
package app.ui.listener;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.SoftDetailHomeFragment;
import com.zallalio.fbagame.model.DataListBean;

import java.util.List;

import app.download.GlideImageLoader;
import app.net.api.HttpCallback;

public class SoftDetailAdCallback extends HttpCallback<DataListBean> {
        public final SoftDetailHomeFragment fragment;

        public SoftDetailAdCallback(SoftDetailHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(DataListBean info) {
            List<AppInfo> list = info.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Checked before every entry, so no Glide load starts once the activity is
                    // destroyed; a slot already filled keeps its image and listener.
                    if (SoftDetailHomeFragment.activityOf(fragment).isDestroyed())
                        return;
                    if (i == 0) {
                        GlideImageLoader.loadRoundedImage(SoftDetailHomeFragment.activityOf(fragment), list.get(i).getAdlogo()
                                , R.drawable.icon_default, fragment.mIvDetailOne, 8);
                        // Both ad listeners receive the whole list, not a single entry; with a
                        // one-item list only this first slot is wired.
                        fragment.mIvDetailOne.setOnClickListener(new FirstAdClickListener(this, list));
                    } else if (i == 1) {
                        GlideImageLoader.loadRoundedImage(SoftDetailHomeFragment.activityOf(fragment), list.get(i).getAdlogo()
                                , R.drawable.icon_default, fragment.mIvDetailTwo, 8);
                        fragment.mIvDetailTwo.setOnClickListener(new SecondAdClickListener(this, list));
                    }
                }
            }
        }

        @Override
        public void onFailure(String msg) {

        }
    }
