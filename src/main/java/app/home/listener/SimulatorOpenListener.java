/*
 * Passes the tapped row's adapter and simulator bean to SimulatorTreeAdapter.startDownload. The
 * clicked view itself is not read.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.model.SimulatorBean;

public class SimulatorOpenListener implements View.OnClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorOpenListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        SimulatorTreeAdapter.startDownload(adapter, bean);
    }
}
