/*
 * Pairs the value of a Method annotation with the request payload, so that HappyHttp.getBody can
 * serialize both together as one JSON object.
 */
package com.normevo.happyhttp;

public class  PostBodyWrapper<T> {
    private String method;
    private T body;

    public PostBodyWrapper(String method,T body){
        this.method=method;
        this.body=body;
    }

    public T getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
