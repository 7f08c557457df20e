package com.normevo.happyhttp;

import com.normevo.kwhttp.data.task.alert.Alert;
import com.google.gson.a.c_2;

public class ResponseWraper<T> {
    @c_2("status")
    private int status;
    @c_2("msg")
    private String msg;
    @c_2("alert")
    private Alert alert;
    @c_2("result")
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
