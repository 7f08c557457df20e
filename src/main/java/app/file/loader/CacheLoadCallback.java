/*
 * Adapts an ImageCallback to a FileReadyCallback: the loaded result is cast to File and passed on,
 * or dropped when no file callback was given.
 */
package app.file.loader;

import app.image.ImageCallback;
import app.image.ImageTarget;

import java.io.File;

public class CacheLoadCallback extends ImageCallback {

    public final FileCacheLoader cache;
    public final FileReadyCallback callback;

    public CacheLoadCallback(FileCacheLoader cache, FileReadyCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void onLoaded(String fileName, Object result, ImageTarget<?> loader) {
        // The result must be a File; any other type throws ClassCastException here.
        File file = (File) result;
        notifyFileReady(fileName, file, loader);
    }

    public void notifyFileReady(String fileName, File file, ImageTarget<?> loader) {
        if (callback != null) {
            callback.onFileReady(file);
        }
    }
}
