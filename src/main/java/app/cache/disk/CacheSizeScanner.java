/*
 * Scans a cache directory for cdu_-prefixed files. It records each file's last-modified time in
 * the manager's file map and adds the files' total size and count to the manager's running
 * counters.
 */
package app.cache.disk;

import com.selbevia.midunovel.base.util.cache.FoxBaseCacheDiskUtils;

import java.io.File;

public class CacheSizeScanner implements Runnable {
    public final FoxBaseCacheDiskUtils.DiskCacheManager diskUtils;
    public final File dir;

    public CacheSizeScanner(FoxBaseCacheDiskUtils.DiskCacheManager diskUtils, File dir) {
        this.diskUtils = diskUtils;
        this.dir = dir;
    }

    @Override
    public void run() {
        // 统计缓存文件的总大小和数量，并记录最后修改时间
        File[] files = dir.listFiles(new ScanFileFilter(this));
        // listFiles returns null when the directory is missing or unreadable, and in that case
        // nothing is added.
        if (files != null) {
            int cacheSize = 0;
            int cacheCount = 0;
            for (File file : files) {
                cacheSize += file.length();
                cacheCount += 1;
                FoxBaseCacheDiskUtils.DiskCacheManager.cacheFileRefMap(diskUtils).put(file, file.lastModified());
            }
            // Totals are added to the counters rather than assigned, so they combine with whatever
            // the manager already holds.
            FoxBaseCacheDiskUtils.DiskCacheManager.cacheSizeRef(diskUtils).getAndAdd(cacheSize);
            FoxBaseCacheDiskUtils.DiskCacheManager.cacheCountRef(diskUtils).getAndAdd(cacheCount);
        }
    }
}
