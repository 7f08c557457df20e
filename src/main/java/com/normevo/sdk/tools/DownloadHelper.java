package com.normevo.sdk.tools;

import android.content.Context;

import com.normevo.kwhttp.AwHttpClient;
import com.normevo.kwhttp.download.DownloadRequest;

import java.io.File;

/**
 * Downloads files for the SDK through kwhttp into the download folder.
 */
public class DownloadHelper {
    private static final DownloadHelper INSTANCE = new DownloadHelper();

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    public static File getDownloadFile(Context context, String name) {
        File dir = FileInstaller.getDownloadDir(context);
        dir.mkdirs();
        return new File(dir, name);
    }

    public void download(String url, String path, DownloadRequest.OnDownloadListener listener) {
        AwHttpClient.newInstance().call(DownloadRequest.getDownload(url, path, listener));
    }
}
