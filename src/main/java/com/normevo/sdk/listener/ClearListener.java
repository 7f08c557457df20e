package com.normevo.sdk.listener;

/**
 * The listener a ClearAbleEditText keeps; it is given no events.
 */
public interface ClearListener {
}
