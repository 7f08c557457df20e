/*
 * Backs a list of VIP exchange offers. Each row shows the number and the unit split out of the
 * offer name, plus a coin button labelled with the point cost. Tapping that button opens a
 * non-cancelable ExchangeVIPDialog of type "point" for the offer. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package app.home.listener;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.VIPExchangeInfo;
import com.zallalio.fbagame.view.ExchangeVIPDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VipExchangeAdapter extends BaseAdapter {
    public List<VIPExchangeInfo.VIPListData> items;
    public Context context;

    public VipExchangeAdapter(Context context, @NonNull List<VIPExchangeInfo.VIPListData> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Returns the first run of digits in name, or an empty string when there is none; for example
     * "30 days" gives "30".
     */
    private String extractNumber(String name) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(name);
        String temp = "";
        if (matcher.find()) {
            temp = matcher.group(0);
        }
        return temp;
    }

    /**
     * Returns the first run of non-digits in name. For "30 days" that is " days", including its
     * leading space, and for "VIP 30" it is "VIP ".
     */
    private String extractText(String name) {
        Pattern pattern = Pattern.compile("\\D+");
        Matcher matcher = pattern.matcher(name);
        String temp = "";
        if (matcher.find()) {
            temp = matcher.group(0);
        }
        return temp;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever the list above it changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VIPExchangeInfo.VIPListData item = items.get(position);
        ViewHolder holder;
        // A fresh row is inflated only when there is none to reuse; a recycled row already carries
        // its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_store, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String title = item.getName();
        final String price = item.getMoney() + "元";
        final String coin = item.getPoint() + "金币";
        // The days and unit views both come from the offer name; "30 days" shows "30" and " days".
        holder.daysView.setText(extractNumber(title));
        holder.unitView.setText(extractText(title));
        holder.coinButton.setText(coin);
        // The listener is replaced on every bind, so a recycled row opens the dialog for the offer
        // it now shows rather than the one it showed before.
        holder.coinButton.setOnClickListener(view -> {
            Dialog dialog = new ExchangeVIPDialog(context, "point", title, coin);
            dialog.setCancelable(false);
            dialog.show();
        });
        return convertView;
    }

    /**
     * Caches the row's views, found once by id when the row is inflated, so binding does no
     * further lookups.
     */
    class ViewHolder {
        public TextView daysView, unitView;
        public Button moneyButton, coinButton;

        public ViewHolder(View view) {
            daysView = (TextView) view.findViewById(R.id.store_vip_days);
            unitView = (TextView) view.findViewById(R.id.store_vip_unit);
            moneyButton = view.findViewById(R.id.exchange_money);
            coinButton = view.findViewById(R.id.exchange_coin);
        }
    }
}
