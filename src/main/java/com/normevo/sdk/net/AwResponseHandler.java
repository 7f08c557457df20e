package com.normevo.sdk.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normevo.kwhttp.BasicResponse;
import com.normevo.kwhttp.IHandleResponse;
import com.normevo.kwhttp.Request;
import com.normevo.sdk.data.SDKData;

import java.nio.charset.Charset;

/**
 * Tells the host's global error-code listener of each answer whose envelope status is not 0, and
 * hands the response on unchanged.
 */
public class AwResponseHandler implements IHandleResponse {

    @Override
    public BasicResponse handleResponse(Request request, BasicResponse basicResponse) {
        if (SDKData.getGlobalErrorCodeListener() == null || basicResponse.getContent() == null) {
            return basicResponse;
        }
        try {
            JsonElement element = new JsonParser().parse(new String(basicResponse.getContent(), Charset.forName("UTF-8")));
            if (element.isJsonObject()) {
                JsonObject envelope = element.getAsJsonObject();
                int status = envelope.has("status") ? envelope.get("status").getAsInt() : 0;
                if (status != 0) {
                    SDKData.getGlobalErrorCodeListener().onEvent(status,
                            envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : null);
                }
            }
        } catch (RuntimeException e) {
            // not an envelope: the request's own parsing reports it
        }
        return basicResponse;
    }
}
