package com.normevo.kwhttp;

import com.normevo.kwhttp.data.task.alert.Alert;
import com.normevo.kwhttp.error.AwRequestException;

/**
 * The parsed answer handed to a RequestCallback: code, message, result or error, and the raw
 * result that the result was parsed from.
 */
public class CommonResponse<T> {
    private int mCode;
    private String mMsg;
    private T mResult;
    private AwRequestException mError;
    private Object mRaw;
    private Alert mAlert;

    public CommonResponse(final int code, final String msg, final T result, final AwRequestException error) {
        mCode = code;
        mMsg = msg;
        mResult = result;
        mError = error;
    }

    public static <T> CommonResponse<T> success(final int code, final String msg, final T result, final Object raw) {
        final CommonResponse<T> response = new CommonResponse<>(code, msg, result, null);
        response.mRaw = raw;
        return response;
    }

    public static <T> CommonResponse<T> failure(final int code, final String msg, final AwRequestException error) {
        return new CommonResponse<>(code, msg, null, error);
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public T getResult() {
        return mResult;
    }

    public AwRequestException getError() {
        return mError;
    }

    public Alert getAlert() {
        return mAlert;
    }

    public void setAlert(final Alert alert) {
        mAlert = alert;
    }
}
