/*
 * Deletes an emulator's plugin file and then starts installing it again through
 * SimulatorAdapter.callInstallSimulator, without asking for confirmation.
 */
package app.home.listener;

import android.os.Environment;
import android.view.View;

import com.zallalio.fbagame.adapter.SimulatorAdapter;

import java.io.File;

public class SimulatorDeleteListener implements View.OnClickListener {
    public final SimulatorAdapter adapter;
    public final int position;

    public SimulatorDeleteListener(SimulatorAdapter simulatorAdapter, int position) {
        adapter = simulatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Uses the same path as the confirm listener: OEM_jieji_game/<name>/.lib/<baoming> under
        // public external storage. The old file is deleted before the install starts.
        String path = "OEM_jieji_game" + File.separator + adapter.beans.get(position).getName() + File.separator + ".lib" + File.separator + adapter.beans.get(position).getBaoming();
        File file = Environment.getExternalStoragePublicDirectory(path);
        file.delete();
        SimulatorAdapter.callInstallSimulator(adapter, adapter.beans.get(position));
    }
}
