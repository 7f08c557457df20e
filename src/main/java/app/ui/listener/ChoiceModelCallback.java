/*
 * Handles the ChoiceFragment model request. On success it hands the ModelInfo to the fragment for
 * display and then updates the recycler views with state code 16; on failure it only updates the
 * views, with code 19.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.ChoiceFragment;
import com.zallalio.fbagame.model.ModelInfo;

import app.download.GameUtils;
import app.net.api.HttpCallback;

public class ChoiceModelCallback extends HttpCallback<ModelInfo> {
        public final ChoiceFragment fragment;

        public ChoiceModelCallback(ChoiceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(ModelInfo modelInfo) {
            ChoiceFragment.showModelInfoFrom(fragment, modelInfo);
            // Passes the same four views in the same order as onFailure; only the state code
            // differs.
            GameUtils.updateRecyclerState(16, fragment.recyclerView, fragment.progressBar, fragment.noDataLayout, fragment.loadingLayout);
        }

        @Override
        public void onFailure(String msg) {
            GameUtils.updateRecyclerState(19, fragment.recyclerView, fragment.progressBar, fragment.noDataLayout, fragment.loadingLayout);
        }
    }
