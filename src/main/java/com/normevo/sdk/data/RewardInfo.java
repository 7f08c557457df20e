/*
 * Holds one reward entry's id, task amount, multiple and loop amount as ints, plus a received
 * flag.
 */
package com.normevo.sdk.data;

public class RewardInfo {

    private int id;
    private int taskAmount;
    private int multiple;
    private int loopAmount;
    private boolean isReceived;

    public int getId() {
        return id;
    }

    public int getLoopAmount() {
        return loopAmount;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getTaskAmount() {
        return taskAmount;
    }

    /**
     * The doubled "Is" comes from prefixing the field name isReceived. If either the getter or the
     * setter is renamed, keep the pair matching.
     */
    public boolean isIsReceived() {
        return isReceived;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsReceived(boolean isReceived) {
        this.isReceived = isReceived;
    }

    public void setLoopAmount(int loopAmount) {
        this.loopAmount = loopAmount;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setTaskAmount(int taskAmount) {
        this.taskAmount = taskAmount;
    }
}
