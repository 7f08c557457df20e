/*
 * On a non-null home info response, this passes the banner list from getPpt to the home fragment's
 * applyBanners. A null response or any failure changes nothing.
 */
package app.ui.listener;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.model.HomeInfo;

public class HomeInfoCallback extends HttpCallback<HomeInfo> {

    public final HomeFragment fragment;

    public HomeInfoCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    //@formatter:off
    @Override public void onSuccess(HomeInfo info) {
        if (info != null) {
            HomeFragment.applyBanners(fragment, info.getPpt());
            HomeFragment.ViewHolder holder = fragment.headHolder;
        }
    }

    @Override 
    public void onFailure(String msg) { 
    
    }
    //@formatter:on
};
