/*
 * Confirm handler for the simulator delete dialog. It reports stats event 970 with the simulator's
 * name and deletes the file OEM_jieji_game/<name>/.lib/<getBaoming()> in public external storage.
 * It then closes the dialog with its animation and refreshes every row of the adapter.
 */
package app.home.listener;

import android.os.Environment;

import app.download.DownloadStatReporter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.model.SimulatorBean;

import java.io.File;

public class SimulatorDeleteDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorDeleteDialogListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {

        DownloadStatReporter.reportEventType9(970, this.bean.getName(), "mnq", "", "");

        // SimulatorDeleteApkListener adds a ".apk" suffix to this path, but here no suffix is
        // added, so this path is used without an extension.
        String fileName = Environment
                .getExternalStoragePublicDirectory(
                        "OEM_jieji_game" + File.separator + bean.getName() +
                                File.separator + ".lib" +
                                File.separator + bean.getBaoming())
                .getPath();
        File file = new File(fileName);
        file.delete();

        dialog.dismissWithAnimation();

        adapter.notifyDataSetChanged();
    }
}
