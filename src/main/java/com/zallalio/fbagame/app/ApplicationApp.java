package com.zallalio.fbagame.app;

import app.download.ChannelReader;
import app.session.OnlineTimeTracker;

/**
 * The app's Application: starts the online-time clock and reads the APK's channel.
 */
public class ApplicationApp extends App {

    @Override
    public void initComponents() {
        setChannel(ChannelReader.getChannel(this));
        clock = new OnlineTimeTracker();
        registerActivityLifecycleCallbacks(clock);
    }

    @Override
    public void releaseComponents() {
        if (clock != null) {
            unregisterActivityLifecycleCallbacks(clock);
        }
    }
}
