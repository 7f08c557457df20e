/*
 * Holds one order's data in plain mutable fields with paired getters and setters. No setter
 * validates or derives anything, so each field keeps whatever was last written, and String fields
 * stay null until set. Reads return the stored values unchanged.
 */
package com.normevo.sdk.data;

public class OrderRecord {

    /**
     * Kept as a raw long with no unit conversion. OrderRecordWrap copies it as is.
     */
    private long createTime;
    private String orderNo;
    /**
     * The original and payable amounts are separate longs. Neither setter compares them or rejects
     * negative values.
     */
    private long originalPrice;
    private String partyName;
    /**
     * payStatus and payType are free-form strings, and no set of allowed values is enforced here.
     */
    private String payStatus;
    private String payType;
    private long payablePrice;
    private String rechargeType;
    private String roleName;
    private String serverName;
    private String subject;

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public long getPayablePrice() {
        return payablePrice;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSubject() {
        return subject;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayablePrice(long payablePrice) {
        this.payablePrice = payablePrice;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
