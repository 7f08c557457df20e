/*
 * Declares a final subclass that inherits RetroActivityCommon's behaviour unchanged.
 */
package com.android.btgame.retroactivity;

public final class RetroActivityPast extends RetroActivityCommon {
}
