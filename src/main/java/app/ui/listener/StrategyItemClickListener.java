/*
 * Receives item clicks from StrategyAdapter for SoftDetailActionFragment. It reads only the size
 * of the fragment's strategy list, and only when that list is non-null.
 */
package app.ui.listener;

import com.zallalio.fbagame.adapter.StrategyAdapter;
import com.zallalio.fbagame.fragment.SoftDetailActionFragment;

public class StrategyItemClickListener implements StrategyAdapter.OnItemClickListener {
    public final SoftDetailActionFragment fragment;

    public StrategyItemClickListener(SoftDetailActionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if (fragment.strategies != null) {
            fragment.strategies.size();
        }
    }
}
