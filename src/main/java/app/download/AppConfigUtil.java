package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.util.HOTSPOT;

/**
 * Switches of the app's remote config ("-1" turns a feature off) and the start state recorded with
 * each app start ("1" foreground); and the network facts the LAN rooms show and send (address, Wi-Fi,
 * hotspot).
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

    /** The device's own IPv4 address on the local network. */
    public static String getIpAddress(Context context) {
        return GameUtils.getLocalIpAddress(context);
    }

    /** The address a LAN room knows this device by. */
    public static String getDeviceAddress(Context context) {
        return getIpAddress(context);
    }

    /** The name of the connected Wi-Fi network, without quotes; "" when there is none. */
    public static String getWifiSsid() {
        WifiManager wifi = (WifiManager) App.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getSSID();
        return ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID) ? "" : ssid.replace("\"", "");
    }

    public static String getWifiName() {
        return getWifiSsid();
    }

    /** "WIFI", "MOBILE" (the active network's type name) or "" when offline. */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? "MOBILE" : String.valueOf(info.getTypeName()).toUpperCase();
    }

    /** Whether this device's Wi-Fi hotspot is on. */
    public static boolean isHotspotOn() {
        try {
            WifiManager wifi = (WifiManager) App.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int state = (Integer) WifiManager.class.getMethod("getWifiApState").invoke(wifi);
            return HOTSPOT.fromValue(state) == HOTSPOT.WIFI_AP_STATE_ENABLED;
        } catch (Exception e) {
            return false;
        }
    }
}
