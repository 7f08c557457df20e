/*
 * Forwards a tap on a simulator row to SimulatorTreeAdapter.startDownload, passing this row's
 * adapter and bean. The clicked view is not read.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.model.SimulatorBean;

public class SimulatorClickListener implements View.OnClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorClickListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        SimulatorTreeAdapter.startDownload(adapter, bean);
    }
}
