/*
 * Loads the mine page advert image from a banner response. When the status is "1" and the data
 * list is non-empty, the image gets an AdBannerClickListener holding this callback and the
 * response, and the first entry's adlogo is loaded into it. Any other response changes nothing.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.NewMineFragment;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GlideImageLoader;
import app.net.api.HttpCallback;

/**
 * Handler for the mine page advertisement banner.
 */
public class NewMineAdCallback extends HttpCallback<DataListBean> {
    public final NewMineFragment mineFragment;
    public NewMineAdCallback(NewMineFragment fragment) {
        this.mineFragment = fragment;
    }

    @Override
    public void onSuccess(DataListBean response) {
        if (response.getStatus().equals("1")) {
            if (response.getData() != null && response.getData().size() > 0) {
                // The click listener is attached before the image load starts, so a tap during
                // loading already opens the ad.
                NewMineFragment.getAdvertImage(mineFragment).setOnClickListener(new AdBannerClickListener(this, response));
                GlideImageLoader.loadImage(response.getData().get(0).getAdlogo(),
                        NewMineFragment.getAdvertImage(mineFragment));
            }
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
