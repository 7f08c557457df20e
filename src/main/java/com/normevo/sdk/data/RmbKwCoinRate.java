/*
 * Stores an RMB amount and a Kwcoin amount as doubles. No ratio is computed here, so zero values
 * are not checked.
 */
package com.normevo.sdk.data;

public class RmbKwCoinRate {

    private double mKwcoin;
    private double mRmb;

    public double getKwcoin() {
        return mKwcoin;
    }

    public double getRmb() {
        return mRmb;
    }

    public void setKwcoin(double kwcoin) {
        mKwcoin = kwcoin;
    }

    public void setRmb(double rmb) {
        mRmb = rmb;
    }
}
