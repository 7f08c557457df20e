/*
 * Makes the tapped cash-point button the selected one. The adapter resets its buttons, and the
 * tapped button gets the selected drawable and white text. The item at this position is then
 * stored as the adapter's selection, and its money value goes to the adapter's listener.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.CashPointAdapter;
import com.zallalio.fbagame.model.CashPointListBean;

public class CashPointClickListener implements View.OnClickListener {
    public final CashPointAdapter adapter;
    public final CashPointAdapter.ViewHolder holder;
    public final int position;

    public CashPointClickListener(CashPointAdapter adapter, CashPointAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The reset runs before the tapped button is styled, so the selected look is applied last.
        adapter.resetButtons(CashPointAdapter.getParent(adapter));
        holder.nameButton.setBackground(CashPointAdapter.getActivity(adapter).getResources().getDrawable(R.drawable.cash_point_sel));
        holder.nameButton.setTextColor(CashPointAdapter.getActivity(adapter).getResources().getColor(R.color.white));
        // The selection is stored before the listener is told. A listener that reads the adapter's
        // selected item therefore sees this item.
        CashPointAdapter.setSelectedItem(adapter,(CashPointListBean.DataBean) CashPointAdapter.getItems(adapter).get(position));
        CashPointAdapter.getListener(adapter).onPointSelected(((CashPointListBean.DataBean) CashPointAdapter.getItems(adapter).get(position)).getMoney());
    }
}
