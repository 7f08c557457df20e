/*
 * Builds requests whose response body is returned as decoded text, with factory methods that fix
 * the HTTP method, the content type and whether parameters travel as a map or as a prebuilt body.
 * Parsing decodes the bytes with the charset taken from the response headers and wraps the text in
 * a successful CommonResponse.
 */
package com.normevo.kwhttp;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class StringRequest extends Request<String> {


    public StringRequest(RequestMethodType method, String url, Map<String, String> params, Map<String, FilePair> fileParams, RequestCallback callback, String contentType, String bodyContent) {
        super(method, url, params, fileParams, callback, contentType, bodyContent);
    }

    public static Request get(String url, Map<String, String> params, RequestCallback callback) {
        return new StringRequest(RequestMethodType.GET, url, params, null, callback, "application/x-www-form-urlencoded;charset=utf-8", null);
    }

    public static Request postForm(String url, Map<String, String> params, RequestCallback callback) {
        // The form parameters are encoded into the body string, so the params map passed on is
        // null.
        return new StringRequest(RequestMethodType.POST, url, null, null, callback, "application/x-www-form-urlencoded;charset=utf-8", AwHttpUtils.convertParamsToString(params));
    }

    public static Request postJson(String url, String jsonString, RequestCallback callback) {
        return new StringRequest(RequestMethodType.POST, url, null, null, callback, "application/json;charset=utf-8", jsonString);
    }

    public static Request postMultiPart(String url, Map<String, String> params, Map<String, FilePair> fileParams, RequestCallback callback) {
        // The multipart boundary is fixed inside the content type value.
        return new StringRequest(RequestMethodType.POST, url, params, fileParams, callback, "multipart/form-data;charset=utf-8;boundary=kwboundary", null);
    }

    public static Request putMultiPart(String url, FilePair fp, RequestCallback callback) {
        // A null file leaves fileParams null; otherwise the single file is sent under the key
        // "file", with an empty content type.
        Map<String, FilePair> fileParams = null;
        if (fp != null) {
            fileParams = new HashMap<>();
            fileParams.put("file", fp);
        }

        return new StringRequest(RequestMethodType.PUT, url, null, fileParams, callback, "", null);
    }

    @Override
    protected CommonResponse<String> parseCommonResponse(BasicResponse response) {
        String rawStr;
        try {
            rawStr = new String(response.getContent(), HttpHeaderParser.parseCharset(response.getHeaders()));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the header charset is unsupported.
            rawStr = new String(response.getContent());
        }
        AwHttpLog.d("StringRequest", "<-- " + rawStr);
        return CommonResponse.success(response.getStatusCode(), "", rawStr, rawStr);
    }
}
