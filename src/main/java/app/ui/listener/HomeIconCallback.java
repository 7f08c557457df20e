/*
 * Fills the home header's icon banner with pages that HomeFragment.getIconPages builds from the
 * response data, together with the host activity. Null data or a failure changes nothing.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.model.HomeIconInfo;

import app.net.api.HttpCallback;

public class HomeIconCallback extends HttpCallback<HomeIconInfo> {
        public final HomeFragment fragment;

        public HomeIconCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(HomeIconInfo info) {
            if (info.getData() != null) {
                fragment.headHolder.HomeIconBanner.setData(HomeFragment.getIconPages(fragment, info.getData()), HomeFragment.getHostActivity(fragment));
            }
        }

        @Override
        public void onFailure(String msg) {
        }
    }
