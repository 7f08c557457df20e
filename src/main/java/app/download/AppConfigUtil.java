package app.download;

/**
 * Switches of the app's remote config ("-1" turns a feature off) and the start state recorded with
 * each app start ("1" foreground).
 */
public class AppConfigUtil {
    public static String configFlag = "0";
    public static String configValue = "0";
    public static String cacheType = "0";
    public static String status = "1";

    public static String getConfigFlag() {
        return configFlag;
    }

    public static String getConfigValue() {
        return configValue;
    }

    public static String getCacheType() {
        return cacheType;
    }

    public static String getStatus() {
        return status;
    }
}
