/*
 * Name filter used by the cache size scanner; it accepts only entries whose names begin with cdu_.
 */
package app.cache.disk;

import java.io.File;
import java.io.FilenameFilter;

public class ScanFileFilter implements FilenameFilter {
    public final CacheSizeScanner task;

    public ScanFileFilter(CacheSizeScanner task) {
        this.task = task;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("cdu_");
    }
}
