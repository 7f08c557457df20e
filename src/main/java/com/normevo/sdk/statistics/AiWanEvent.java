package com.normevo.sdk.statistics;

/**
 * Statistics events. The tree records no events, so when the app goes to the background there is
 * nothing waiting to upload.
 */
public class AiWanEvent {

    public static void checkAndUploadExistEvent() {
    }
}
