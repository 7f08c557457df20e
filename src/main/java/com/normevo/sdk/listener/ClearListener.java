package com.normevo.sdk.listener;

/**
 * The listener a ClearAbleEditText keeps; the tree gives it no events yet.
 */
public interface ClearListener {
}
