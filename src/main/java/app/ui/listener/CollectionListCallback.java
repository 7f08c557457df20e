/*
 * Turns the collection index response into one CollectionBean per entry of getSlist(). Each bean
 * starts without an app list and is handed to CollectionFragment.toggleCollectionFor together with
 * its entry's id as a string.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.CollectionFragment;
import com.zallalio.fbagame.model.CollectionBean;
import com.zallalio.fbagame.model.DataListBean;
import com.zallalio.fbagame.model.HomeItemBannerBean;

import java.util.List;

import app.net.api.HttpCallback;

public class CollectionListCallback extends HttpCallback<DataListBean> {
        public final CollectionFragment fragment;

        public CollectionListCallback(CollectionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(DataListBean info) {
            List<HomeItemBannerBean> list = info.getSlist();
            // getSlist() must be non-null; an empty list creates no beans.
            for (int i = 0; i < list.size(); i++) {
                // The app list starts as null; CollectionBeanCallback is where setAppInfoList
                // fills it.
                CollectionBean bean = new CollectionBean(list.get(i), null);
                CollectionFragment.toggleCollectionFor(fragment, bean, String.valueOf(list.get(i).getId()));
            }
        }

        @Override
        public void onFailure(String msg) {
        }
    }
