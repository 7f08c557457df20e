/*
 * Receives the File once a FileCacheLoader request has found or produced it.
 */
package app.file.loader;

import java.io.File;

public interface FileReadyCallback {

    void onFileReady(File file);
}
