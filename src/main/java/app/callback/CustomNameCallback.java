/*
 * Sets the customize page's toolbar title from the server's custom name response.
 */
package app.callback;

import com.zallalio.fbagame.activity.CustomizeActivity;
import com.zallalio.fbagame.model.CustomNameInfo;

import app.net.api.HttpCallback;

/**
 * toolbar标题设置
 * <p>
 */
public class CustomNameCallback extends HttpCallback<CustomNameInfo> {
    public final CustomizeActivity activity;

    public CustomNameCallback(CustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CustomNameInfo customNameInfo) {
        // The response, its data and its title are each checked for null, and only the setText
        // below belongs to this if. When any of them is missing the title keeps its current text,
        // and failures are ignored the same way.
        if (customNameInfo != null && customNameInfo.getData() != null && customNameInfo.getData().getTitle() != null)

            activity.titleView.setText(customNameInfo.getData().getTitle());

    }

    @Override
    public void onFailure(String msg) {

    }
}
