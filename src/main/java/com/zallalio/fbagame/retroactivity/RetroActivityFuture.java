package com.zallalio.fbagame.retroactivity;

/**
 * The in-game activity started on API 11 and up (GameLaunchHelper); RetroActivityPast is the older one.
 */
public final class RetroActivityFuture extends RetroActivityCamera {
}
