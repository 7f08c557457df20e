package com.selbevia.midunovel.view.video.utils;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.okgo.request.PostRequest;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.view.config.FoxUrls;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One event of the SDK's event log: build(type).set(key, value)... then post() to the event log, or
 * postCheck() to the check log.
 */
public class FoxMaidianUtil {
    public final Map<String, String> values = new LinkedHashMap<>();

    public static FoxMaidianUtil build(int type) {
        FoxMaidianUtil event = new FoxMaidianUtil();
        event.set("type", String.valueOf(type));
        event.set("appKey", FoxBaseCommonUtils.getAppKey());
        return event;
    }

    public FoxMaidianUtil set(String key, String value) {
        values.put(key, value);
        return this;
    }

    public void post() {
        send(FoxUrls.BASE_SDK_ENGINE_LOG);
    }

    public void postCheck() {
        send(FoxUrls.BASE_SDK_TEST_LOG);
    }

    private void send(String url) {
        PostRequest<String> request = OkGo.post(url);
        for (Map.Entry<String, String> value : values.entrySet()) {
            request.params(value.getKey(), value.getValue());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }
}
