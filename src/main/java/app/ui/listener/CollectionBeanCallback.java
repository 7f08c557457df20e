/*
 * Completes one collection row. The response's app list is stored on the pending CollectionBean,
 * which is then appended to the fragment's collection list and reported to the adapter. On failure
 * the bean is dropped.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.CollectionFragment;
import com.zallalio.fbagame.model.BaseInfo;
import com.zallalio.fbagame.model.CollectionBean;

import app.net.api.HttpCallback;

public class CollectionBeanCallback extends HttpCallback<BaseInfo> {
        public final CollectionFragment fragment;
        public final CollectionBean bean;

        public CollectionBeanCallback(CollectionFragment fragment, CollectionBean bean) {
            this.fragment = fragment;
            this.bean = bean;
        }

        @Override
        public void onSuccess(BaseInfo info) {
            bean.setAppInfoList(info.getList());
            // Each bean is appended when its own response arrives, so rows appear in response
            // order, not request order.
            CollectionFragment.getCollectionList(fragment).add(bean);
            // The position is the list size after the add: a list that grows from 2 to 3 reports
            // position 3, matching the one-place offset CollectionViewHolderClickListener
            // subtracts.
            CollectionFragment.getCollectionAdapter(fragment).notifyItemInserted(CollectionFragment.getCollectionList(fragment).size());
        }

        @Override
        public void onFailure(String msg) {
        }
    }
