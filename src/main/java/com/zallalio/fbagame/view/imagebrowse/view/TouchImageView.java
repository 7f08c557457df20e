/*
 * Frame view that inflates a layout holding an ImageView and a ProgressBar and shows one image in
 * it. loadNetworkImage passes only the URL to loadUrl, which hands it to GlideImageLoader and
 * hides the progress bar at once. loadFile passes only the given bitmap to setBitmap, which shows
 * the progress bar and keeps the image hidden unless that bitmap is non-null. The file, loader and
 * cache path arguments are not read by this code.
 */
package com.zallalio.fbagame.view.imagebrowse.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zallalio.fbagame.R;

import app.download.GlideImageLoader;
import app.download.MiscUtil;
import app.file.loader.FileCacheLoader;

import app.image.ImageTarget;

import java.io.File;

public class TouchImageView extends FrameLayout {

    public View.OnClickListener clickListener;
    public ProgressBar progressBar;

    public ImageView imageView;

    public Context context;

    public int screenWidth;

    public TouchImageView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * The screen width is the first element returned by MiscUtil.getScreenPixels, and the progress
     * bar is set up as determinate with a 0 to 100 range.
     */
    private void initViews() {
        int[] params = MiscUtil.getScreenPixels(getContext());
        screenWidth = params[0];

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout's views as children of this frame.
        View view = inflater.inflate(R.layout.common_image_touch_view, this);
        imageView = (ImageView) view.findViewById(R.id.common_image);
        progressBar = (ProgressBar) view.findViewById(R.id.common_img_loading);
        progressBar.setIndeterminate(false);
        progressBar.setMax(100);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        this.clickListener = l;
    }

    public void reset() {
    }

    /**
     * Only url is used here. Loading is handed to GlideImageLoader, and the progress bar is hidden as
     * soon as the request is made, not when the image arrives.
     */
    public void loadNetworkImage(FileCacheLoader imageLoader, String url, String cachePath, Bitmap bitmap) {
        loadUrl(url);
    }

    /**
     * With a null bitmap, as the pager adapter passes, this ends with the image hidden and the
     * progress bar visible.
     */
    public void loadFile(ImageTarget<?> imageLoader, File imageFile, Bitmap bitmap) {
        setBitmap(bitmap);
    }

    private void loadUrl(String url) {
        Log.d("lytest", url);
        GlideImageLoader.loadImage(context, url, imageView);

        progressBar.setVisibility(View.GONE);
    }

    /**
     * The image is hidden first and shown again only when a bitmap is supplied.
     */
    private void setBitmap(Bitmap bitmap) {


        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        if (bitmap != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }

}
