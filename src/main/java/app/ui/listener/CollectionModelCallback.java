/*
 * For every model entry in the response, asks the collection fragment to request that entry's
 * list. An empty data list issues no requests, and failures are ignored.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.CollectionFragment;
import com.zallalio.fbagame.model.ModelInfo;

import java.util.List;

import app.net.api.HttpCallback;

public class CollectionModelCallback extends HttpCallback<ModelInfo> {
        public final CollectionFragment fragment;

        public CollectionModelCallback(CollectionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(ModelInfo info) {
            List<ModelInfo.ModelBean> list = info.getData();
            for (int i = 0; i < list.size(); i++) {
                // Both values go as strings: an entry with actiontype 3 and id 42 becomes
                // requestListFor(fragment, "3", "42").
                CollectionFragment.requestListFor(fragment, String.valueOf(list.get(i).getActiontype()), String.valueOf(list.get(i).getId()));
            }
        }

        @Override
        public void onFailure(String msg) {
        }
    }
