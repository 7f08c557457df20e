/*
 * Deletes the file OEM_jieji_game/<name>/.lib/<getBaoming()> in public external storage, the same
 * path the delete dialog uses, and then calls startDownload for the same bean.
 */
package app.home.listener;

import android.os.Environment;
import android.view.View;

import com.zallalio.fbagame.model.SimulatorBean;

import java.io.File;

public class SimulatorDeleteFileListener implements View.OnClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorDeleteFileListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String fileName = Environment.getExternalStoragePublicDirectory(
                "OEM_jieji_game"
                        + File.separator + bean.getName() + File.separator
                        + ".lib" + File.separator + bean.getBaoming()).getPath();
        File file = new File(fileName);
        // The result of delete() is ignored, so startDownload runs even when no file was there.
        file.delete();

        SimulatorTreeAdapter.startDownload(adapter, bean);
    }
}
