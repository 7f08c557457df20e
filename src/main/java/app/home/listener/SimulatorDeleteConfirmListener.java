/*
 * Runs after the user confirms a deletion. It reports event 970 with the emulator name and "mnq",
 * deletes the plugin file, closes the dialog and refreshes the list.
 */
package app.home.listener;

import android.os.Environment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.download.DownloadStatReporter;

import java.io.File;

public class SimulatorDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final SimulatorDeleteClickListener owner;

    public SimulatorDeleteConfirmListener(SimulatorDeleteClickListener simulatorDeleteClickListener) {
        owner = simulatorDeleteClickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        DownloadStatReporter.reportEventType9(970, owner.adapter.beans.get(owner.position).getName(), "mnq", "", "");
        // The path is relative to the public external storage root:
        // OEM_jieji_game/<name>/.lib/<baoming>. This is the same location SimulatorTreeAdapter
        // checks with exists().
        String path = "OEM_jieji_game" + File.separator + owner.adapter.beans.get(owner.position).getName() + File.separator + ".lib" + File.separator + owner.adapter.beans.get(owner.position).getBaoming();
        File file = Environment.getExternalStoragePublicDirectory(path);
        // Whatever delete returns, the dialog closes and the list redraws, so rows rebuild their
        // button state from the file system.
        file.delete();
        sweetAlertDialog.dismissWithAnimation();
        owner.adapter.notifyDataSetChanged();
    }
}
