package app.download;

import java.util.List;

/**
 * Outcome of the start-up storage check (PermissionHelper).
 */
public class StorageHelper {

    public interface StorageCallback {
        /** Storage could not be used (permissions refused); the list names what was refused. */
        void onInitReady(List<String> errorDirs);

        /** Storage may be used; the list names the folders that could not be read. */
        void onFilesChecked(List<String> errorDirs);
    }
}
