package com.normevo.sdk.statistics;

/**
 * Statistics events. No event is recorded, so when the app goes to the background there is
 * nothing waiting to upload.
 */
public class AiWanEvent {

    public static void checkAndUploadExistEvent() {
    }
}
