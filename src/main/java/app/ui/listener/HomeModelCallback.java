/*
 * Shows the home screen's model content on success and then updates the recycler, progress,
 * no-data and loading views with state code 16. On failure it only updates those views, with code
 * 19, like ChoiceModelCallback does for its own views.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.model.ModelInfo;

import app.download.GameUtils;
import app.net.api.HttpCallback;

public class HomeModelCallback extends HttpCallback<ModelInfo> {
        public final HomeFragment fragment;

        public HomeModelCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(ModelInfo modelInfo) {
            HomeFragment.showModelInfo(fragment, modelInfo);
            GameUtils.updateRecyclerState(16, fragment.mRvHomeContent, fragment.mProgressBar, fragment.mLlNoData, fragment.loadView);
        }

        @Override
        public void onFailure(String msg) {
            GameUtils.updateRecyclerState(19, fragment.mRvHomeContent, fragment.mProgressBar, fragment.mLlNoData, fragment.loadView);
        }
    }
