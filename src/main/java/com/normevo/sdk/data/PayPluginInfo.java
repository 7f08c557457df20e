/*
 * Describes a payment plugin by URL, version, signature and package name, all kept as strings with
 * getters and setters.
 */
package com.normevo.sdk.data;

public class PayPluginInfo {
    private String url;
    private String version;
    private String sign;
    /**
     * The underscore name is used as is, and its getter and setter keep the same spelling.
     */
    private String package_name;

    public String getPackage_name() {
        return package_name;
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

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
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

    @Override
    public String toString() {
        return "PayPluginInfo{" +
            "url='" + url + '\'' +
            ", version='" + version + '\'' +
            ", sign='" + sign + '\'' +
            ", package_name='" + package_name + '\'' +
            '}';
    }
}
