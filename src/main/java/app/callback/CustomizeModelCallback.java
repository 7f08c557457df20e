/*
 * Fills the customize page with the returned model content, then switches its list, progress bar,
 * empty layout and loading layout through GameUtils.updateRecyclerState.
 */
package app.callback;

import com.zallalio.fbagame.activity.CustomizeActivity;
import com.zallalio.fbagame.model.ModelInfo;

import app.download.GameUtils;
import app.net.api.HttpCallback;

/**
 * 页面内容返回
 * <p>
 */
public class CustomizeModelCallback extends HttpCallback<ModelInfo> {
    public final CustomizeActivity activity;

    public CustomizeModelCallback(CustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ModelInfo modelInfo) {
        // Content is applied before the state update, so the list has its data when the views are
        // switched. Success passes code 16 and failure passes 19, with the same four views in both
        // cases.
        CustomizeActivity.updateContentFor(activity, modelInfo);
        GameUtils.updateRecyclerState(
                16, activity.recyclerView,
                activity.progressBar, activity.noDataLayout, activity.loadingLayout);
    }

    @Override
    public void onFailure(String msg) {
        GameUtils.updateRecyclerState(
                19, activity.recyclerView,
                activity.progressBar, activity.noDataLayout, activity.loadingLayout);
    }
}
