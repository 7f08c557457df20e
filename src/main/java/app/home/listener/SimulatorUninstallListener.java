/*
 * Sends the tapped row's simulator bean to SimulatorTreeAdapter.startConfirmDelete, the same entry
 * point that the remove and install listeners use.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.model.SimulatorBean;

public class SimulatorUninstallListener implements View.OnClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorUninstallListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        SimulatorTreeAdapter.startConfirmDelete(adapter, bean);
    }
}
