package app.image;

import java.io.File;

/**
 * A loader that produces the content named by a URL into a file, asynchronously, and reports the
 * result to a callback.
 */
public interface ImageTarget<T> {
    void load(String url, File file, ImageCallback callback);
}
