/*
 * Redraws the simulator list when a SuccessCallback fires, so the rows show the new install state.
 */
package app.home.listener;

import com.zallalio.fbagame.adapter.SimulatorAdapter;

import app.ui.callback.SuccessCallback;

public class SimulatorListRefreshCallback implements SuccessCallback {

    public final SimulatorAdapter adapter;

    public SimulatorListRefreshCallback(SimulatorAdapter simulatorAdapter) {
        adapter = simulatorAdapter;
    }

    @Override
    public void onSuccess() {
        adapter.notifyDataSetChanged();
    }
}
