/*
 * A tap here only calls SimulatorTreeAdapter.startConfirmDelete with this row's adapter and
 * simulator bean. The clicked view itself is not used.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.model.SimulatorBean;

public class SimulatorInstallListener implements View.OnClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorInstallListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        SimulatorTreeAdapter.startConfirmDelete(adapter, bean);
    }
}
