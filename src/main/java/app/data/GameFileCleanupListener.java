package app.data;

import android.os.Environment;

import com.zallalio.fbagame.dao.AppInfo;

import d.o.a.a_2;
import d.o.a.t;
import app.download.FileUtils;

import java.io.File;

public class GameFileCleanupListener extends t {
    public String path;
    public AppInfo appInfo;

    public GameFileCleanupListener(String p, AppInfo info) {
        path = p;
        appInfo = info;
    }

    @Override
    public void a(a_2 b2, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 b2, Throwable e) {

    }

    @Override
    public void b(a_2 b2) {
        FileUtils.unzip(path, Environment.getExternalStorageDirectory() + File.separator + "OEM_jieji_game" + File.separator + appInfo.getMoniqileixing() + File.separator + ".lib");
        new File(path).delete();
    }

    @Override
    public void b(a_2 b2, int soFarBytes, int totalBytes) {

    }

    @Override
    public void c(a_2 b2, int soFarBytes, int totalBytes) {

    }

    @Override
    public void d(a_2 b2) {

    }
}
