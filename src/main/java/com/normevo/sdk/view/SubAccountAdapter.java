package com.normevo.sdk.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normevo.sdk.data.SubAccount;
import com.normevo.sdk.tools.ResUtils;

/**
 * The side accounts, one row each, and a last row that adds one. A tap on an account logs in as it.
 */
class SubAccountAdapter extends BaseAdapter {
    private final SideAccountActivity activity;

    SubAccountAdapter(SideAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return (activity.subAccounts == null ? 0 : activity.subAccounts.size()) + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < getCount() - 1 ? activity.subAccounts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        final SubAccount account = (SubAccount) getItem(position);
        row.setText(account != null ? account.getTitle() : ResUtils.getString(activity, "aw_add_side_account"));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (account != null) {
                    SideAccountActivity.loginSideAccount(activity, account);
                } else {
                    SideAccountActivity.addSubAccount(activity);
                }
            }
        });
        return row;
    }
}
