package app.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The image browser's file loader: downloads a URL into a temporary file beside its cache file,
 * renames it into place and hands the cache file to the callback on the main thread.
 */
public class ImageLoader implements ImageTarget<File> {

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
        this.context = context;
    }

    /** The cached file for this name in dir. */
    public static File targetFile(File dir, String name) {
        return new File(dir, Integer.toHexString(name.hashCode()));
    }

    /** The file a download for this name is written to before it is complete. */
    public static File tempFile(File dir, String name) {
        return new File(dir, Integer.toHexString(name.hashCode()) + ".tmp");
    }

    @Override
    public void load(final String url, final File file, final ImageCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    File target = targetFile(file.getParentFile(), url);
                    result = file.renameTo(target) ? target : file;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final File loaded = result;
                if (loaded != null && callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(url, loaded, ImageLoader.this);
                        }
                    });
                }
            }
        }).start();
    }
}
