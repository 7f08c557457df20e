/*
 * Builds requests whose JSON responses are decoded with Gson in two stages. The GET, JSON and
 * multipart factories store a target Type in mRealType and leave the callback null. The form
 * factory takes a callback and sends the params as the encoded body. parseCommonResponse decodes
 * the body text into a ResponseWraper. Only when the wrapper's status is 0 does it turn the result
 * back into JSON and decode it into mRealType.
 */
package com.normevo.kwhttp;

import com.normevo.happyhttp.ResponseWraper;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.kwhttp.error.JsonParseErrorException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

@SuppressWarnings("unchecked")
public class GsonRequest<T> extends Request<T> {

    /**
     * Target type for the payload. It is null for postForm and the public constructor, in which
     * case the payload is decoded as a plain Object.
     */
    private Type mRealType;

    public GsonRequest(final RequestMethodType requestMethodType,
            final String url,
            final Map<String, String> params,
            final Map<String, FilePair> fileParams,
            final RequestCallback requestCallback,
            final String contentType,
            final String postBody) {
        super(requestMethodType, url, params, fileParams, requestCallback, contentType, postBody);
    }

    /**
     * Params stay in mParams; for GET, HttpConnection appends them to the URL as a query string.
     */
    public static Request get(final String url, final Map<String, String> params, final Type realType) {
        final GsonRequest<Object> request = new GsonRequest<>(RequestMethodType.GET,
                url,
                params,
                null,
                null,
                Request.CONTENT_TYPE_FORM,
                null);
        request.mRealType = realType;
        return request;
    }

    /**
     * Params are encoded into the post body and mParams is null. HttpConnection writes this body
     * only when it is non-empty.
     */
    public static Request postForm(final String url, final Map<String, String> params, final RequestCallback callback) {
        return new GsonRequest<>(RequestMethodType.POST,
                url,
                null,
                null,
                callback,
                Request.CONTENT_TYPE_FORM,
                AwHttpUtils.convertParamsToString(params));
    }

    public static Request postJson(final String url, final String jsonString, final Type realType) {
        AwHttpLog.d("GsonRequest --> ",
                "postJson() called with: url = [" + url + "], jsonString = [" + jsonString + "], realType = [" + realType + "]");
        final GsonRequest<Object> request = new GsonRequest<>(RequestMethodType.POST,
                url,
                null,
                null,
                null,
                Request.CONTENT_TYPE_JSON, jsonString);
        request.mRealType = realType;
        return request;
    }

    public static Request postMultiPart(final String url,
            final Map<String, String> params,
            final Map<String, FilePair> fileParams,
            final Type realType) {
        final GsonRequest<Object> request = new GsonRequest<>(RequestMethodType.POST,
                url,
                params,
                fileParams,
                null,
                Request.CONTENT_TYPE_MULTIPART,
                null);
        request.mRealType = realType;
        return request;
    }

    @Override
    protected CommonResponse<T> parseCommonResponse(final BasicResponse response) throws AwRequestException {
        String parsed;
        try {
            // The charset comes from the Content-Type header, defaulting to UTF-8. If the charset
            // name is unsupported, the bytes are decoded with the platform default charset
            // instead.
            parsed = new String(response.getContent(), HttpHeaderParser.parseCharset(response.getHeaders()));
        } catch (final UnsupportedEncodingException e) {
            parsed = new String(response.getContent());
        }
        AwHttpLog.d("GsonRequest", "<-- " + parsed);
        final Gson gson = GsonProvide.Instance.getGson();
        final ResponseWraper typeResponse;
        final Object responseJson;
        final Object payload;
        try {
            final TypeAdapter adapter = gson.getAdapter(ResponseWraper.class);
            // Built before the wrapper is parsed, so a bad mRealType fails here as a parse error even
            // for non-zero statuses; a null mRealType decodes the payload as a plain Object.
            final TypeAdapter payloadAdapter = gson.getAdapter(TypeToken.get(mRealType != null ? mRealType : Object.class));
            typeResponse = (ResponseWraper) adapter.fromJson(parsed);
            responseJson = typeResponse.getResult();
            // A non-zero status returns early with a null payload and no alert, though the raw
            // result is still passed on.
            if (typeResponse.getStatus() != 0) {
                return CommonResponse.success(typeResponse.getStatus(),
                        typeResponse.getMsg(),
                        null,
                        responseJson);
            }
            // The result held by the wrapper is serialized back to JSON text and decoded again
            // with the typed adapter.
            payload = payloadAdapter.fromJson(gson.toJson(responseJson));
        } catch (final Exception e) {
            e.printStackTrace();
            throw new JsonParseErrorException(e);
        }
        final CommonResponse commonResponse = CommonResponse.success(typeResponse.getStatus(),
                typeResponse.getMsg(),
                payload,
                responseJson);
        // The alert is copied only on the status-0 path.
        commonResponse.setAlert(typeResponse.getAlert());
        return commonResponse;
    }
}
