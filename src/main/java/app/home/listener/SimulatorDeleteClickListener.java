/*
 * First step of deleting an emulator. A tap shows a confirm dialog naming the emulator's rname.
 * SimulatorDeleteConfirmListener, which is given this listener, does the deletion once the user
 * confirms.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.SimulatorAdapter;

import app.download.DialogUtils;

public class SimulatorDeleteClickListener implements View.OnClickListener {
    public final SimulatorAdapter adapter;
    public final int position;

    public SimulatorDeleteClickListener(SimulatorAdapter simulatorAdapter, int position) {
        adapter = simulatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.showConfirmDialog(SimulatorAdapter.getContext(adapter), "确定删除", String.format("确定删除%s吗？", adapter.beans.get(position).getRname()), new SimulatorDeleteConfirmListener(this));
    }
}
