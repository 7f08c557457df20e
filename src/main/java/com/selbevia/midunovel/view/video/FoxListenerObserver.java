package com.selbevia.midunovel.view.video;

/**
 * An ad view that hears events under its key from FoxListenerManager.
 */
public interface FoxListenerObserver {
    void update(String method, Object o);
}
