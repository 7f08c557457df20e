/*
 * Pairs a list of payment methods with payment plugin details in one object. The list reference is
 * stored as given, so the caller shares it and it may be null.
 */
package com.normevo.sdk.data;

import java.util.List;

public class PayMethodWrap {
    private List<PayMethod> payMethod;
    private PayPluginInfo payPluginInfo;

    public List<PayMethod> getPayMethod() {
        return payMethod;
    }

    public PayPluginInfo getPayPluginInfo() {
        return payPluginInfo;
    }

    public void setPayMethod(List<PayMethod> payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayPluginInfo(PayPluginInfo payPluginInfo) {
        this.payPluginInfo = payPluginInfo;
    }

}
