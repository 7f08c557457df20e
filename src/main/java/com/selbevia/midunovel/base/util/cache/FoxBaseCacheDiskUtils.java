package com.selbevia.midunovel.base.util.cache;

import com.selbevia.midunovel.base.util.FoxBaseEncryptUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.cache.disk.CacheFileFilter;
import app.cache.disk.CacheSizeScanner;

public class FoxBaseCacheDiskUtils {

    /**
     * One cache folder: a file "cdu_" + the key's hash per entry; a scan at start counts what an
     * earlier run left.
     */
    public static class DiskCacheManager {
        public final File cacheDir;
        public final AtomicLong cacheSize = new AtomicLong();
        public final AtomicInteger cacheCount = new AtomicInteger();
        public final Map<File, Long> lastUsageDates = new ConcurrentHashMap<>();

        public DiskCacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
            cacheDir.mkdirs();
            new CacheSizeScanner(this, cacheDir).run();
        }

        public static Map<File, Long> cacheFileRefMap(DiskCacheManager manager) {
            return manager.lastUsageDates;
        }

        public static AtomicLong cacheSizeRef(DiskCacheManager manager) {
            return manager.cacheSize;
        }

        public static AtomicInteger cacheCountRef(DiskCacheManager manager) {
            return manager.cacheCount;
        }

        private File fileOf(String key) {
            return new File(cacheDir, "cdu_" + FoxBaseEncryptUtils.encryptMD5ToString(key));
        }

        public void put(String key, String value) {
            File file = fileOf(key);
            boolean existed = file.exists();
            long oldSize = file.length();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(value.getBytes("UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            cacheSize.addAndGet(file.length() - oldSize);
            if (!existed) {
                cacheCount.incrementAndGet();
            }
            lastUsageDates.put(file, System.currentTimeMillis());
        }

        /** The stored text, or null. */
        public String getString(String key) {
            File file = fileOf(key);
            if (!file.exists()) {
                return null;
            }
            byte[] data = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                return new String(data, 0, read, "UTF-8");
            } catch (IOException e) {
                return null;
            }
        }

        public void clear() {
            File[] files = cacheDir.listFiles(new CacheFileFilter(this));
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            lastUsageDates.clear();
            cacheSize.set(0);
            cacheCount.set(0);
        }
    }
}
