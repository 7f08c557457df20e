/*
 * Carries one payable price as a long; no unit conversion or validation happens here.
 */
package com.normevo.sdk.data;

public class OrderPrice {

    private long payablePrice;

    public long getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(long payablePrice) {
        this.payablePrice = payablePrice;
    }
}
