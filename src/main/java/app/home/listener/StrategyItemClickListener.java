/*
 * Forwards a tap on a strategy item to the adapter's item click listener with the row position
 * fixed at construction. When no listener is set, the tap is ignored.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.StrategyAdapter;

public class StrategyItemClickListener implements View.OnClickListener {
    public final StrategyAdapter adapter;
    public final int position;

    public StrategyItemClickListener(StrategyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (StrategyAdapter.getListener(adapter) != null) {
            StrategyAdapter.getListener(adapter).onItemClick(position);
        }
    }
}
