/*
 * Gets a named file into a directory: a target file that already exists is reported at once on the
 * calling thread; otherwise the ImageLoader store loads it into a temp file, and a
 * CacheLoadCallback reports the result.
 */
package app.file.loader;

import app.image.ImageLoader;
import app.image.ImageTarget;

import java.io.File;

public class FileCacheLoader {
    public static final String KEY = "c";
    public ImageLoader store;

    public FileCacheLoader(ImageLoader store) {
        this.store = store;
    }

    public ImageTarget<?> getStore() {
        return store;
    }

    public void loadFile(final String fileName, String targetPath, final FileReadyCallback callback) {
        try {
            File destDir = new File(targetPath);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            File targetFile = ImageLoader.targetFile(destDir, fileName);
            if (targetFile != null && targetFile.exists()) {
                if (callback != null) {
                    callback.onFileReady(targetFile);
                }
            } else {
                File sourceFile = ImageLoader.tempFile(destDir, fileName);
                store.load(fileName, sourceFile, new CacheLoadCallback(this, callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
