/*
 * Answers a web view's question about which intents can be opened on the device. handleEvent
 * parses the "data" entry as JSON and builds an Intent for each item in its "intents" array. It
 * asks the PackageManager whether an activity resolves each one, then sends an "openableIntents"
 * event that maps each item's id to true or false. The event is sent once per call: empty if the
 * outer JSON fails to parse, otherwise with the collected results.
 */
package ads.events;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;

import util.json.JsonArray;
import util.json.JsonObject;

public final class OpenableIntentsHandler implements AdGmsgHandler {
    @Override
    public void handleEvent(AdWebView adWebView, Map<String, String> map) {
        PackageManager packageManager = adWebView.getContext().getPackageManager();
        JsonArray intents;
        try {
            intents = new JsonObject(map.get("data")).getArray("intents");
        } catch (JSONException unused) {
            adWebView.sendEvent("openableIntents", new JsonObject());
            return;
        }
        JsonObject result = new JsonObject();
        for (int i = 0; i < intents.length(); i++) {
            JsonObject item;
            // A malformed entry is logged and skipped, so it has no key in the result, and the
            // entries after it are still checked.
            try {
                item = intents.getObject(i);
            } catch (JSONException e) {
                AdLog.error("Error parsing the intent data.", e);
                continue;
            }
            String id = item.optString("id");
            String uri = item.optString("u");
            String action = item.optString("i");
            String mimeType = item.optString("m");
            String packageName = item.optString("p");
            String component = item.optString("c");
            item.optString("f");
            item.optString("e");
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(uri)) {
                intent.setData(Uri.parse(uri));
            }
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setType(mimeType);
            }
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            if (!TextUtils.isEmpty(component)) {
                // The component has the form "package/class": "com.example/com.example.Main" gives
                // package com.example and class com.example.Main. The limit of 2 keeps any later
                // slash in the class part, and a value with no slash sets no component.
                String[] split = component.split("/", 2);
                if (split.length == 2) {
                    intent.setComponent(new ComponentName(split[0], split[1]));
                }
            }
            boolean openable = packageManager.resolveActivity(intent, 65536) != null;
            try {
                // If an id appears twice, the answer for its last entry is the one kept.
                result.put(id, openable);
            } catch (JSONException e) {
                AdLog.error("Error constructing openable urls response.", e);
            }
        }
        adWebView.sendEvent("openableIntents", result);
    }
}
