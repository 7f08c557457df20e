/*
 * Frame that shows one image in one of three children inflated from a layout: a zoomable
 * PhotoView, a GifView for animated GIFs and a ProgressBar while loading. Each load first calls
 * showBitmap to reset the children and show an optional placeholder. A local file is then
 * displayed directly; a URL starts UrlImageLoader with a UrlImageCallback for this view.
 * displayFile picks a GIF, a static image or a default drawable, and any exception there falls
 * back to the default drawable.
 */
package com.android.btgame.view.imagebrowse.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.android.btgame.R;
import com.ant.liao.GifView;

import app.common.base.loader.image.UrlImageLoader;
import app.common.base.util.ImageLoader3;
import app.common.base.util.ScreenUtils;
import app.common.base.view.imagebrowse.widget.PhotoTapListener;
import app.common.base.view.imagebrowse.widget.UrlImageCallback;
import d.d.b_2;

import java.io.File;
import java.io.FileInputStream;

import uk.co.senab.photoview.PhotoView;

public class TouchImageView extends FrameLayout {
    public PhotoView photoView;
    public ProgressBar loadingBar;
    public GifView gifView;
    public View.OnClickListener clickListener;
    public int screenWidth;

    public TouchImageView(Context context) {
        super(context);
        initView();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Gives other classes the listener last passed to setOnClickListener.
     */
    public static View.OnClickListener getClickListener(TouchImageView view) {
        return view.clickListener;
    }

    /**
     * Static bridge so code outside this class can reach the private displayFile.
     */
    public static void displayFile(TouchImageView view, b_2 loader, File file) {
        view.displayFile(loader, file);
    }

    private void initView() {
        // First entry of the screen size, passed with each static file load in displayFile.
        screenWidth = ScreenUtils.getScreenSize(getContext())[0];
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_image_touch_view, this);
        photoView = (PhotoView) view.findViewById(R.id.common_image);
        loadingBar = (ProgressBar) view.findViewById(R.id.common_img_loading);
        gifView = (GifView) view.findViewById(R.id.common_img_gif);
        // Determinate bar on a 0 to 100 scale.
        loadingBar.setIndeterminate(false);
        loadingBar.setMax(100);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The GifView gets the same listener so taps on a GIF reach it as well; the listener is
        // also kept for getClickListener.
        super.setOnClickListener(l);
        gifView.setOnClickListener(l);
        this.clickListener = l;
    }

    /**
     * 加载本地图片
     *
     * @param loader
     * @param file
     * @param bitmap 默认图片
     */
    public void loadImage(b_2<?> loader, File file, Bitmap bitmap) {
        showBitmap(bitmap);
        displayFile(loader, file);
    }

    /**
     * 加载网络图片
     *
     * @param loader
     * @param bitmap 默认图片
     * @param url    图片URL
     */
    public void loadUrl(UrlImageLoader loader, String url, String cacheFilePath, Bitmap bitmap) {
        showBitmap(bitmap);

        // A null or empty URL starts no load; it shows the default image through displayFile with
        // a null file.
        if (url == null || "".equals(url)) {
            Log.e("ImageLoadingView", "image url is null.");
            displayFile(loader.getQuery(), null);
            return;
        }

        loader.getQuery().a((Object) loadingBar);
        loader.load(url, cacheFilePath, new UrlImageCallback(this, loader));
    }


    /**
     * 显示图片
     *
     * @param bitmap
     */
    private void showBitmap(Bitmap bitmap) {
        // Resets all three children to the loading state; without a placeholder, only the bar is
        // visible until an image is shown.
        photoView.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        gifView.setVisibility(GONE);

        if (bitmap != null) {
            photoView.setVisibility(View.VISIBLE);
            photoView.setImageBitmap(bitmap);
        }
    }

    private void displayFile(b_2<?> loader, File file) {
        try {
            //加载本地文件
            if (file != null && file.exists()) {
                //动态图
                if (ImageLoader3.isGif(file)) {
                    // GIFs are read straight from the file into the GifView rather than through
                    // the loader, and PhotoView zoom is switched off.
                    gifView.setVisibility(VISIBLE);
                    gifView.setGifImage(new FileInputStream(file));
                    photoView.setZoomable(false);
                } else {
                    photoView.setOnViewTapListener(new PhotoTapListener(this));
                    // Static images go through the loader together with the loading bar and
                    // screenWidth.
                    loader.b(photoView).a((Object) loadingBar).a(file, true, screenWidth, null);
                }
            } else {
                //设置默认图lp
                LayoutParams photoLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // A null or missing file gets the default drawable, centred at its own size, with
                // zoom disabled.
                photoLp.gravity = Gravity.CENTER;
                photoView.setLayoutParams(photoLp);
                loader.b(photoView).a((Object) loadingBar).j(R.drawable.icon_default_rect);
                photoView.setVisibility(VISIBLE);
                photoView.setZoomable(false);
            }
            // Reached on both branches; on an exception the catch hides the bar instead.
            loadingBar.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any failure, including a file stream that cannot be opened, leaves the default
            // drawable shown with the bar and the GIF hidden.
            e.printStackTrace();
            loadingBar.setVisibility(View.GONE);
            gifView.setVisibility(GONE);
            photoView.setImageResource(R.drawable.icon_default_rect);
            photoView.setVisibility(VISIBLE);
        }
    }

    /**
     * 回收图片
     */
    public void recycle() {
        photoView.b();
    }
}
