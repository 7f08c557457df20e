/*
 * Failure with a fixed message and no response that takes e's stack trace, so e must be non-null.
 */
package com.normevo.kwhttp.error;

public class JsonParseErrorException extends AwRequestException {

    public JsonParseErrorException(Exception e) {
        super("\u6570\u636e\u89e3\u6790\u5931\u8d25", null, e);
    }
}
