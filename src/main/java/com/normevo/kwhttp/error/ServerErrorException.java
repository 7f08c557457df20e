/*
 * Marker subtype of AwRequestException with no added state; its three constructors mirror the
 * parent's, including the one that copies another exception's stack trace without setting it as
 * the cause.
 */
package com.normevo.kwhttp.error;

import com.normevo.kwhttp.BasicResponse;

public class ServerErrorException extends AwRequestException {

    public ServerErrorException(String message) {
        super(message);
    }

    public ServerErrorException(String message, BasicResponse basicResponse) {
        super(message, basicResponse);
    }

    public ServerErrorException(String message, BasicResponse basicResponse, Exception e) {
        super(message, basicResponse, e);
    }
}
