/*
 * Marker subtype of AwRequestException with no added state, so callers can catch it separately;
 * the attached response is optional.
 */
package com.normevo.kwhttp.error;

import com.normevo.kwhttp.BasicResponse;

public class ClientErrorException extends AwRequestException {

    public ClientErrorException(String message) {
        super(message);
    }

    public ClientErrorException(String message, BasicResponse basicResponse) {
        super(message, basicResponse);
    }
}
