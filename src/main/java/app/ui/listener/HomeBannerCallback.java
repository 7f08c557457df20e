/*
 * Fills the home header's text banner from a scrollbar response, passing a white search icon and
 * the values 12 and 3 to setDatasWithLayout. Item taps go to a BannerItemClickListener; failures
 * leave the banner unchanged.
 */
package app.ui.listener;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.model.ScrollbarBean;

import app.net.api.HttpCallback;

public class HomeBannerCallback extends HttpCallback<ScrollbarBean> {


        public final HomeFragment fragment;

        public HomeBannerCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(ScrollbarBean scrollbarBean) {
            fragment.headHolder.textBannerView.setDatasWithLayout(scrollbarBean.getData(), fragment.getResources().getDrawable(R.drawable.icon_search_white), 12, 3);
            // The listener holds this callback, not the fragment, and reaches the activity through
            // parent.fragment when tapped.
            fragment.headHolder.textBannerView.setItemOnClickListener(new BannerItemClickListener(this));
        }

        @Override
        public void onFailure(String msg) {
        }
    }
