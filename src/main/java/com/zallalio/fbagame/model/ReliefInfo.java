/*
 * Wraps a single ReliefBean in data with a getter and setter.
 */
package com.zallalio.fbagame.model;

public class ReliefInfo {
    public ReliefBean data;

    public ReliefBean getData() {
        return data;
    }

    public void setData(ReliefBean data) {
        this.data = data;
    }
}
