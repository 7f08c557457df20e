package com.normevo.kwhttp;

/**
 * Lifecycle of a request. Pending is set by add(), then Finished, Canceled or Error.
 */
public enum RequestStatus {
    Started, Pending, Finished, Canceled, Error;
}
