/*
 * Response envelope that Gson fills from the JSON keys status, msg, alert and result through
 * @SerializedName. result has the generic payload type T, so Gson needs the full parameterized
 * type to build the payload correctly.
 */
package com.normevo.happyhttp;

import com.normevo.kwhttp.data.task.alert.Alert;
import com.google.gson.annotations.SerializedName;

public class ResponseWraper<T> {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("alert")
    private Alert alert;
    @SerializedName("result")
    private T result;

    public Alert getAlert() {
        return alert;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setAlert(Alert alert) {
        this.alert = alert;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
