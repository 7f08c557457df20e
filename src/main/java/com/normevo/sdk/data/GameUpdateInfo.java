/*
 * Holds the description, sign, url and version strings of a game update, read and written through
 * plain accessors.
 */
package com.normevo.sdk.data;

public class GameUpdateInfo {

    private String des;
    private String sign;
    private String url;
    private String version;

    public String getDes() {
        return des;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Quotes each field in the order des, sign, url, version; with des "fix" and the rest null it
     * prints GameUpdateInfo{des='fix', sign='null', url='null', version='null'}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GameUpdateInfo{");
        sb.append("des='").append(des).append('\'');
        sb.append(", sign='").append(sign).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", version='").append(version).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
