/*
 * Routes a tap to SimulatorTreeAdapter.startConfirmDelete for this row's bean. The install and
 * uninstall listeners make exactly the same call.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.model.SimulatorBean;

public class SimulatorRemoveListener implements View.OnClickListener {
    public final SimulatorTreeAdapter adapter;
    public final SimulatorBean bean;

    public SimulatorRemoveListener(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        SimulatorTreeAdapter.startConfirmDelete(adapter, bean);
    }
}
