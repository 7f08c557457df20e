/*
 * Stand-in for the Alipay SDK (not served): the result of an H5 payment, a result code
 * ("9000" paid, "4000" failed, "6001" cancelled).
 */
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String resultCode;

    public H5PayResultModel(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }
}
