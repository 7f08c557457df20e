package com.normevo.sdk.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normevo.sdk.data.CustomerServiceContact;
import com.normevo.sdk.tools.ResUtils;

/**
 * One row per contact: its icon, label, value and action.
 */
class CustomerServiceAdapter extends BaseAdapter {
    private final CustomerServiceActivity activity;

    CustomerServiceAdapter(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.customerServices.size();
    }

    @Override
    public CustomerServiceContact getItem(int position) {
        return activity.customerServices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        row.setCompoundDrawablePadding(16);
        CustomerServiceContact service = getItem(position);
        String type = service.getType();
        row.setText(CustomerServiceActivity.getContactLabel(activity, type) + service.getValue()
                + "  [" + CustomerServiceActivity.getActionText(activity, type) + "]");
        String icon = CustomerServiceActivity.getContactIconName(activity, type);
        row.setCompoundDrawablesWithIntrinsicBounds(
                TextUtils.isEmpty(icon) ? null : ResUtils.getDrawable(activity, icon), null, null, null);
        return row;
    }
}
