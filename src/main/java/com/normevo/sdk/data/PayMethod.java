package com.normevo.sdk.data;

/**
 * One payment method the server offers: its gateway name (a PayType) and its title.
 */
public class PayMethod {
    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
