package com.normevo.sdk.statistics;

import android.content.Context;
import android.os.Build;

import com.normevo.sdk.data.StartParams;
import com.normevo.sdk.tools.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the device facts that the start request sends, then runs the given task.
 */
public class DeviceInfoCollector {

    public static StartParams collect(Context context, Runnable then) {
        Map<String, String> device = new HashMap<>();
        device.put("id", DeviceUtils.getDeviceId(context));
        device.put("brand", Build.BRAND);
        device.put("model", Build.MODEL);
        device.put("osVersion", Build.VERSION.RELEASE);
        device.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        StartParams params = new StartParams(device);
        if (then != null) {
            then.run();
        }
        return params;
    }
}
