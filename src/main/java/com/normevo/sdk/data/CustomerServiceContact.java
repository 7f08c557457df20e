package com.normevo.sdk.data;

/**
 * One customer-service contact: its type (qq, weixin or phone) and the number or id.
 */
public class CustomerServiceContact {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
