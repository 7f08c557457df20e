/*
 * Handles taps on the header ad of the model list page, acting on the app info that
 * ModelListCallback stored.
 */
package app.callback;

import android.view.View;

import app.download.GameUtils;

/**
 * 页面头部广告监听
 * <p>
 */
public class ModelAdClickListener implements View.OnClickListener {
    public final ModelListCallback modelCallback;

    public ModelAdClickListener(ModelListCallback modelListCallback) {
        this.modelCallback = modelListCallback;
    }

    @Override
    public void onClick(View v) {
        // location must parse as an integer or parseInt throws. A value of 300 is sent as "900"
        // and any other value is sent unchanged, along with listId and the "ad" tag.
        GameUtils.handleActionType(modelCallback.activity.getAppInfo(), modelCallback.activity, Integer.parseInt(modelCallback.activity.location) == 300 ? "900" : modelCallback.activity.location, modelCallback.activity.listId, "ad");
    }
}
