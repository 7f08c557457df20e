package com.normevo.sdk.view.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.normevo.sdk.data.CustomerServiceContact;

/**
 * Opens the app of the tapped contact.
 */
class ServiceItemClickListener implements AdapterView.OnItemClickListener {
    private final CustomerServiceActivity activity;

    ServiceItemClickListener(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomerServiceContact service = activity.customerServices.get(position);
        CustomerServiceActivity.openContact(activity, service.getType(), service.getValue());
    }
}
