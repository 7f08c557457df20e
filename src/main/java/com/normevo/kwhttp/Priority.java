/*
 * Request priority; Request.compareTo puts higher ordinals first.
 */
package com.normevo.kwhttp;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
};
