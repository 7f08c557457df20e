/*
 * Opens the detail screen for the tapped app in one CollectionBean's app list, passing that app's
 * id and name to GameUtils.openSoftDetail along with the collection fragment's activity.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.zallalio.fbagame.fragment.CollectionFragment;
import com.zallalio.fbagame.model.CollectionBean;

import app.download.GameUtils;

public class CollectionAppClickListener implements AdapterView.OnItemClickListener {
        public final CollectionFragment.CollectionAdapter adapter;
        public final CollectionBean bean;

        public CollectionAppClickListener(CollectionFragment.CollectionAdapter adapter, CollectionBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes getAppInfoList() directly, so the adapter view must list those apps
            // in the same order; an out-of-range position throws.
            GameUtils.openSoftDetail(adapter.collectionFragment.activity, bean.getAppInfoList().get(position).getId(), bean.getAppInfoList().get(position).getName());
        }
    }
