package com.normevo.sdk.data.pay;

import java.math.BigDecimal;

/**
 * The server's answer to a pre-order: the order with the amount the user pays.
 */
public class PreOrder {
    private Order order;

    public Order getOrder() {
        return order;
    }

    public static class Order {
        private BigDecimal userAmount;

        public BigDecimal getUserAmount() {
            return userAmount;
        }
    }
}
