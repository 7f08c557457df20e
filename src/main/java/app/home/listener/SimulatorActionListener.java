/*
 * Starts installation of the emulator at this position by handing its SimulatorBean to
 * SimulatorAdapter.callInstallSimulator. The bean is read from adapter.beans when tapped, not when
 * the listener is built.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.SimulatorAdapter;
import com.zallalio.fbagame.model.SimulatorBean;

public class SimulatorActionListener implements View.OnClickListener {

    public final SimulatorAdapter adapter;
    public final int position;

    public SimulatorActionListener(SimulatorAdapter simulatorAdapter, int position) {
        adapter = simulatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SimulatorBean bean = adapter.beans.get(position);
        SimulatorAdapter.callInstallSimulator(adapter, bean);
    }

}
