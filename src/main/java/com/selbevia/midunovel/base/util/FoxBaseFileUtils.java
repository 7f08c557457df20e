package com.selbevia.midunovel.base.util;

import java.io.File;

public class FoxBaseFileUtils {
    public static boolean delete(File file) {
        return file != null && file.delete();
    }

    /** Renames within the same folder. */
    public static boolean rename(File file, String newName) {
        return file != null && file.exists() && file.renameTo(new File(file.getParentFile(), newName));
    }
}
