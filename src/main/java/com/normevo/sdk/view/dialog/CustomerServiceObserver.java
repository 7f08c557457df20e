package com.normevo.sdk.view.dialog;

import android.app.Dialog;

import com.normevo.sdk.data.CustomerService;
import com.normevo.sdk.view.LoadingObserver;

/**
 * Shows the loaded customer-service contacts.
 */
class CustomerServiceObserver extends LoadingObserver<CustomerService> {
    private final CustomerServiceActivity activity;

    CustomerServiceObserver(CustomerServiceActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    protected void onResult(CustomerService service) {
        activity.customerServices.clear();
        if (service != null && service.getList() != null) {
            activity.customerServices.addAll(service.getList());
        }
        if (activity.listView.getAdapter() == null) {
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
