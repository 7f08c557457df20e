package com.selbevia.midunovel.base.util;

import com.liulishuo.okdownload.UnifiedListenerManager;

/**
 * One listener manager for the SDK's downloads, so a dialog reopened on a running task gets its
 * progress.
 */
public class FoxBaseDownloadUtils {
    public static UnifiedListenerManager sListenerManager;

    public static UnifiedListenerManager getListenerManager() {
        if (sListenerManager == null) {
            sListenerManager = new UnifiedListenerManager();
        }
        return sListenerManager;
    }
}
