/*
 * Name filter that accepts a directory entry only when its name starts with the cdu_ prefix;
 * matching is case-sensitive and ignores the directory argument.
 */
package app.cache.disk;

import com.selbevia.midunovel.base.util.cache.FoxBaseCacheDiskUtils;

import java.io.File;
import java.io.FilenameFilter;

public class CacheFileFilter implements FilenameFilter {
    public final FoxBaseCacheDiskUtils.DiskCacheManager diskUtils;

    public CacheFileFilter(FoxBaseCacheDiskUtils.DiskCacheManager dUtils) {
        diskUtils = dUtils;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("cdu_");
    }
}
