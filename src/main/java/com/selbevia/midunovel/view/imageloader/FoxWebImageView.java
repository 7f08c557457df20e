package com.selbevia.midunovel.view.imageloader;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ad image loaded from a url.
 */
public class FoxWebImageView extends FoxWebImageViewBase {

    public interface LoadCallback {
        void loadSuccess();

        void loadFailed(Exception e);
    }

    public LoadCallback mCallback;

    public FoxWebImageView(Context context) {
        super(context);
    }

    public FoxWebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadCallback(LoadCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        if (mCallback != null) {
            mCallback.loadSuccess();
        }
    }

    @Override
    protected void onFailed(Exception e) {
        super.onFailed(e);
        if (mCallback != null) {
            mCallback.loadFailed(e);
        }
    }
}
