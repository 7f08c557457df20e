package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * The app's static image loading over Glide.
 */
public class GlideImageLoader {

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(String url, ImageView view) {
        loadImage(view.getContext(), url, view);
    }

    /** A small centre-cropped picture, as in list rows. */
    public static void loadThumbnail(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().centerCrop()).thumbnail(0.2f).into(view);
    }

    public static void load(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView view) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView view, int size) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder).override(size)).into(view);
    }

    public static void loadImage(Context context, int resId, int placeholder, int error, ImageView view) {
        Glide.with(context).load(resId).apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }

    public static void loadImageRes(Context context, int resId, int placeholder, int error, ImageView view) {
        loadImage(context, resId, placeholder, error, view);
    }

    public static void loadResImage(Context context, int resId, int placeholder, int error, ImageView view) {
        loadImage(context, resId, placeholder, error, view);
    }

    public static void load(Context context, String url, int placeholder, int error, ImageView view) {
        loadImage(context, url, placeholder, error, view);
    }

    /** skipCache: load past Glide's memory and disk caches. */
    public static void load(Context context, String url, int placeholder, int error, ImageView view, boolean skipCache) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        if (skipCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(context).load(url).apply(options).into(view);
    }

    public static void loadImage(String url, int placeholder, int error, ImageView view, boolean skipCache) {
        load(view.getContext(), url, placeholder, error, view, skipCache);
    }

    /** A picture with rounded corners of the given radius in pixels. */
    public static void loadRounded(Context context, String url, int placeholder, ImageView view, int radius) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                .transforms(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))).into(view);
    }

    public static void load(Context context, String url, int placeholder, ImageView view, int radius) {
        loadRounded(context, url, placeholder, view, radius);
    }

    public static void loadRoundedImage(Context context, String url, int placeholder, ImageView view, int radius) {
        loadRounded(context, url, placeholder, view, radius);
    }

    /** radius: rounded corners in pixels; the view's own size decides the decoded size, so size is not needed. */
    public static void displayImage(String url, int placeholder, int error, ImageView view, int size, int radius) {
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)
                .transforms(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))).into(view);
    }

    public static void loadImage(String url, int placeholder, int error, ImageView view, int size, int radius) {
        displayImage(url, placeholder, error, view, size, radius);
    }

    public static void displayImage(String url, ImageView view) {
        loadImage(url, view);
    }

    public static void showImage(String url, ImageView view) {
        loadImage(url, view);
    }

    public static void loadThumb(String url, ImageView view) {
        loadThumbnail(url, view);
    }

    public static void loadThumbImage(Context context, String url, int placeholder, ImageView view) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder)).into(view);
    }

    /** Loads a picture synchronously (call it off the main thread); null when it can't be had. */
    public static Bitmap loadBitmap(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** Fetches a file (for example a config file) through Glide's cache; get() blocks until it is there. */
    public static FutureTarget<File> loadFile(Context context, String url) {
        return Glide.with(context).downloadOnly().load(url).submit();
    }

    public static FutureTarget<File> downloadFile(Context context, String url) {
        return loadFile(context, url);
    }
}
