/*
 * Groups a list of recharge options with a RmbKwCoinRate object. Both are stored as given and stay
 * null until set.
 */
package com.normevo.sdk.data;

import java.util.List;

public class PayRechargeInfo {

    /**
     * 充值选项
     */
    private List<RechargeType> rechargeOption;
    private RmbKwCoinRate rmbKwCoinRate;

    public List<RechargeType> getRechargeOption() {
        return rechargeOption;
    }

    public RmbKwCoinRate getRmbKwCoinRate() {
        return rmbKwCoinRate;
    }

    public void setRechargeOption(List<RechargeType> rechargeOption) {
        this.rechargeOption = rechargeOption;
    }

    public void setRmbKwCoinRate(RmbKwCoinRate rmbKwCoinRate) {
        this.rmbKwCoinRate = rmbKwCoinRate;
    }

    /**
     * Static, so an option needs no outer instance. Each option pairs an int coin count with a
     * long money amount and a select flag.
     */
    public static class RechargeType {

        private int coin;
        private long money;
        /**
         * Defaults to false. Nothing here ensures that only one option in a list is selected at a
         * time.
         */
        private boolean select;

        public int getCoin() {
            return coin;
        }

        public long getMoney() {
            return money;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setMoney(long money) {
            this.money = money;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
