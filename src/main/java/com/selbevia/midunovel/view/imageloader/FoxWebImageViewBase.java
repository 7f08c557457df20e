package com.selbevia.midunovel.view.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selbevia.midunovel.base.okgo.OkGo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An image view that loads its picture from a url on a background thread and tells its callback
 * on the main thread; a failed load shows the placeholder, when one is given.
 */
public class FoxWebImageViewBase extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface LoadCallback {
        void success();

        void faild();
    }

    public LoadCallback mLoadCallback;
    public FoxImageLoaderCalback mImageLoaderCalback;
    public String mUrl;
    public int mPlaceholder;
    public volatile boolean mStopped;

    public FoxWebImageViewBase(Context context) {
        super(context);
    }

    public FoxWebImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadCallback(LoadCallback callback) {
        mLoadCallback = callback;
    }

    public void setLoadCallback(FoxImageLoaderCalback callback) {
        mImageLoaderCalback = callback;
    }

    public void setImageUrl(String url, int placeholder) {
        mPlaceholder = placeholder;
        load(url);
    }

    public void setImage(String url) {
        load(url);
    }

    public void load(final String url) {
        mUrl = url;
        mStopped = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = fetch(url);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap loaded = bitmap;
                final Exception failure = bitmap == null && error == null ? new IOException("no image " + url) : error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mStopped || !url.equals(mUrl)) {
                            return;
                        }
                        if (loaded != null) {
                            setImageBitmap(loaded);
                            onLoaded();
                        } else {
                            if (mPlaceholder != 0) {
                                setImageResource(mPlaceholder);
                            }
                            onFailed(failure);
                        }
                    }
                });
            }
        }, "fox-image").start();
    }

    private static Bitmap fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(OkGo.route(url)).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        } finally {
            connection.disconnect();
        }
    }

    protected void onLoaded() {
        if (mLoadCallback != null) {
            mLoadCallback.success();
        }
        if (mImageLoaderCalback != null) {
            mImageLoaderCalback.finish();
        }
    }

    protected void onFailed(Exception e) {
        if (mLoadCallback != null) {
            mLoadCallback.faild();
        }
        if (mImageLoaderCalback != null) {
            mImageLoaderCalback.failed();
        }
    }

    public void stopCurrentFuture(boolean interrupt) {
        mStopped = true;
    }
}
