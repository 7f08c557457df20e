package com.selbevia.midunovel.base.data;

/**
 * The SDK config kept under "tuia_sdk_config".
 */
public class SDKConfigBean {
    public DataBean data;

    public static class DataBean {
        public boolean supportClose;

        public boolean isSupportClose() {
            return supportClose;
        }
    }
}
