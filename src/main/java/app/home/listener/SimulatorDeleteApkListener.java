/*
 * Deletes the simulator's downloaded .apk from public external storage, then calls startDownload
 * again for the same bean.
 */
package app.home.listener;

import android.os.Environment;
import android.view.View;

import com.zallalio.fbagame.model.SimulatorBean;

import java.io.File;

public class SimulatorDeleteApkListener implements View.OnClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorDeleteApkListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // With name N and getBaoming() B, the path is the public directory OEM_jieji_game/N/.lib/B
        // with ".apk" appended after getPath().
        String apkPath =
                Environment.getExternalStoragePublicDirectory(
                        "OEM_jieji_game" + File.separator + bean.getName()
                                + File.separator + ".lib" + File.separator
                                + bean.getBaoming()).getPath() + ".apk";
        File file = new File(apkPath);
        // The result of delete() is not checked, so startDownload runs whether or not the file
        // existed.
        file.delete();

        SimulatorTreeAdapter.startDownload(adapter, bean);
    }
}
