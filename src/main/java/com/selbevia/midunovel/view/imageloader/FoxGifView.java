package com.selbevia.midunovel.view.imageloader;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ad gif, shown by its first frame.
 */
public class FoxGifView extends FoxWebImageViewBase {

    public interface LoadCallback {
        void loadSuccess();

        void loadFailed(Exception e);
    }

    public LoadCallback mCallback;

    public FoxGifView(Context context) {
        super(context);
    }

    public FoxGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadCallback(LoadCallback callback) {
        mCallback = callback;
    }

    public void setGifUrl(String url) {
        load(url);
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
