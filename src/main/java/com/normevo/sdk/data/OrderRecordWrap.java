/*
 * Extends the order record so one type can hold either a copied order or a date-only entry, which
 * the isDateObj flag tells apart. The copy constructor pulls every order field from an existing
 * record. The String constructor sets only date and the flag.
 */
package com.normevo.sdk.data;

public class OrderRecordWrap extends OrderRecord {

    private String date;
    /**
     * True only after the date constructor or setDateObj(true). The copy constructor leaves it
     * false, and a date entry keeps its order fields at 0 or null.
     */
    private boolean isDateObj;
    private String time;

    /**
     * Copies field by field through the public getters, so a null orderRecord throws
     * NullPointerException on the first call. date and time are left unset.
     */
    public OrderRecordWrap(OrderRecord orderRecord) {
        this.setCreateTime(orderRecord.getCreateTime());
        this.setOrderNo(orderRecord.getOrderNo());
        this.setOriginalPrice(orderRecord.getOriginalPrice());
        this.setPayablePrice(orderRecord.getPayablePrice());
        this.setPayStatus(orderRecord.getPayStatus());
        this.setPayType(orderRecord.getPayType());
        this.setRechargeType(orderRecord.getRechargeType());
        this.setRoleName(orderRecord.getRoleName());
        this.setPartyName(orderRecord.getPartyName());
        this.setServerName(orderRecord.getServerName());
        this.setSubject(orderRecord.getSubject());
    }

    public OrderRecordWrap(String date) {
        this.date = date;
        isDateObj = true;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public boolean isDateObj() {
        return isDateObj;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateObj(boolean dateObj) {
        isDateObj = dateObj;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
