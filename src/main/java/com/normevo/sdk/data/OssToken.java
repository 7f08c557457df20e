/*
 * Carries the parts of an OSS upload token as plain strings: content type, a GMT time string, an
 * object name, a signature and a URL. Values are stored and returned unchanged, and none is
 * computed from or checked against another.
 */
package com.normevo.sdk.data;

/**
 * OSS 的 token
 */

public class OssToken {

    private String contentType;
    private String gmtTime;
    private String objectName;
    private String sign;
    private String url;

    public String getContentType() {
        return contentType;
    }

    public String getGmtTime() {
        return gmtTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setGmtTime(String gmtTime) {
        this.gmtTime = gmtTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
