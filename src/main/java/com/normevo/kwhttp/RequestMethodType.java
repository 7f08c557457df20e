/*
 * HTTP verbs a request can use; the StringRequest factories pick among them.
 */
package com.normevo.kwhttp;

public enum RequestMethodType {
    GET,
    POST,
    PUT;
}
