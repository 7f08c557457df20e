package com.normevo.sdk.tools;

import android.content.Context;
import android.provider.Settings;

/**
 * The id the SDK sends as its "device" header.
 */
public class DeviceUtils {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
