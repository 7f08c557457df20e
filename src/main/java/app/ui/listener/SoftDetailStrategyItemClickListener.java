/*
 * Receives strategy item taps from a StrategyAdapter on behalf of a SoftDetailStrategyFragment,
 * and keeps that fragment so its strategies list can be read on each tap.
 */
package app.ui.listener;

import com.zallalio.fbagame.adapter.StrategyAdapter;
import com.zallalio.fbagame.fragment.SoftDetailStrategyFragment;
import com.zallalio.fbagame.model.StrategyInfo;

import java.util.List;

public class SoftDetailStrategyItemClickListener implements StrategyAdapter.OnItemClickListener {

        public final SoftDetailStrategyFragment fragment;

        public SoftDetailStrategyItemClickListener(SoftDetailStrategyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(int position) {
            List<StrategyInfo> strategies = fragment.strategies;
            if (strategies != null) {
                strategies.size();
            }
        }
    }
