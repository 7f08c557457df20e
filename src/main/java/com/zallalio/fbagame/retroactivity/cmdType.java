/*
 * Command event codes, each a single bit, so several can be combined with bitwise OR and tested
 * with AND; the fields are static but not final.
 */
package com.zallalio.fbagame.retroactivity;

public class cmdType {
    /**
     * Values run from bit 1 (2) to bit 10 (1024) and bit 20 (1048576); bit 0 is unused.
     */
    public static int CMD_EVENT_TAKE_SCREENSHOT = 1 << 1;
    public static int CMD_EVENT_QUIT = 1 << 2;
    public static int CMD_EVENT_SAVE_STATE = 1 << 3;
    public static int CMD_EVENT_LOAD_STATE = 1 << 4;
    public static int CMD_EVENT_FULLSCREEN_TOGGLE = 1 << 5;
    public static int CMD_EVENT_AUDIO_MUTE_TOGGLE = 1 << 6;
    public static int CMD_EVENT_PAUSE_TOGGLE = 1 << 7;
    public static int CMD_EVENT_RESET = 1 << 8;
    public static int CMD_EVENT_LOAD_REPLACE = 1 << 9;
    public static int CMD_EVENT_TAKE_SCREENSHOT_NEW = 1 << 10;
    /**联机请求**/
    public static int CMD_EVENT_NETPLAY_INIT = 1 << 20;
}
