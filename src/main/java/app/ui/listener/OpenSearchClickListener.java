/*
 * Opens SearchActivity when clicked from HomeClassifyFragment.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.HomeClassifyFragment;

public class OpenSearchClickListener implements View.OnClickListener {
    public final HomeClassifyFragment fragment;

    public OpenSearchClickListener(HomeClassifyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment is cast to BaseFragment to reach its activity field. That activity both
        // builds and starts the intent, so it must be set when the click arrives.
        Intent intent = new Intent(((BaseFragment) fragment).activity, SearchActivity.class);
        ((BaseFragment) fragment).activity.startActivity(intent);
    }
}
