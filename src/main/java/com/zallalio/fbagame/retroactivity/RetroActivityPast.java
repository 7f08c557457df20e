/*
 * Final subclass that adds nothing to RetroActivityCommon and takes all of its behavior from it.
 */
package com.zallalio.fbagame.retroactivity;

public final class RetroActivityPast extends RetroActivityCommon {
}
