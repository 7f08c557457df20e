/*
 * Reacts to a tap on one cash tile by storing that item's money value as the adapter's selection
 * and highlighting only the tapped tile.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.CashAdapter;

public class CashItemClickListener implements View.OnClickListener {
    public final CashAdapter adapter;
    public final int position;
    public final CashAdapter.ViewHolder holder;

    public CashItemClickListener(CashAdapter adapter, int position, CashAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        CashAdapter.updateSelectedPosition(
                adapter,
                CashAdapter.getItems(adapter).get(position).getMoney());

        // Every sibling is grayed first, so the blue background set next marks only this tile,
        // whichever tile was selected before.
        adapter.grayOutChildren(CashAdapter.getParent(adapter));
        holder.rootLayout.setBackground(CashAdapter.getActivity(adapter).getResources().getDrawable(R.drawable.cash_blue));
    }
}
