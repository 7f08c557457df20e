/*
 * Wraps a map of device properties so Gson writes it under the JSON key device. The constructor
 * keeps the given map reference itself.
 */
package com.normevo.sdk.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class StartParams {
    @SerializedName("device")
    private Map<String, String> device = new HashMap<String, String>();

    public StartParams(Map<String, String> params) {
        this.device = params;
    }
}
