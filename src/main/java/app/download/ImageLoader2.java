package app.download;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * The app's static image loading over Glide. Each part adds the forms its screens call.
 */
public class ImageLoader2 {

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

    /** Fetches a file (for example a config file) through Glide's cache; get() blocks until it is there. */
    public static FutureTarget<File> loadFile(Context context, String url) {
        return Glide.with(context).downloadOnly().load(url).submit();
    }
}
