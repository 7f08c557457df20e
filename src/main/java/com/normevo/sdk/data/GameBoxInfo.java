/*
 * Holds a sign, a url and a version string, with a toString for logging.
 */
package com.normevo.sdk.data;

public class GameBoxInfo {

    private String sign;
    private String url;
    private String version;

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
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
     * Wraps each value in single quotes, so null prints as 'null': sign null, url "u" and version
     * "1" give GameBoxInfo{sign='null', url='u', version='1'}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GameBoxInfo{");
        sb.append("sign='").append(sign).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", version='").append(version).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
