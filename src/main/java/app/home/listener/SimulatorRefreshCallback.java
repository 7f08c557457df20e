/*
 * When the success callback fires, every simulator row is redrawn through notifyDataSetChanged. No
 * result value is involved.
 */
package app.home.listener;

import app.ui.callback.SuccessCallback;

public class SimulatorRefreshCallback implements SuccessCallback {
    public final SimulatorTreeAdapter adapter;

    public SimulatorRefreshCallback(SimulatorTreeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess() {
        adapter.notifyDataSetChanged();
    }
}
