/*
 * Checked exception for request failures that can carry the BasicResponse involved; the subclasses
 * below let callers tell client, server and parse failures apart.
 */
package com.normevo.kwhttp.error;

import com.normevo.kwhttp.BasicResponse;

public class AwRequestException extends Exception {

    public final BasicResponse basicResponse;

    public AwRequestException(String message) {
        super(message);
        this.basicResponse = null;
    }

    public AwRequestException(String message, BasicResponse basicResponse) {
        super(message);
        this.basicResponse = basicResponse;
    }

    public AwRequestException(String message, BasicResponse basicResponse, Exception e) {
        super(message);
        this.basicResponse = basicResponse;
        // Copies e's stack trace onto this exception but does not set e as the cause; a null e
        // throws NullPointerException here.
        setStackTrace(e.getStackTrace());
    }
}
