/*
 * Holds real-name verification data: an int status plus the ID card name and number as strings.
 * The status stays 0 until set, and no meaning for its values is defined here.
 */
package com.normevo.sdk.data;

/**
 * 实名认证信息
 */

public class VerificationInfo {
    /**
     * 实名认证状态
     */
    private int identityVerified;
    /**
     * 身份证姓名
     */
    private String identityName;
    /**
     * 身份证号码
     */
    private String identityNo;

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public int getIdentityVerified() {
        return identityVerified;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityVerified(int identityVerified) {
        this.identityVerified = identityVerified;
    }
}
