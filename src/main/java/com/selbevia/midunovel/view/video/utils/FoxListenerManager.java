package com.selbevia.midunovel.view.video.utils;

import com.selbevia.midunovel.view.video.FoxListenerObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad views register under their key; the landing page tells the view it came from when it closes.
 */
public class FoxListenerManager {
    public static FoxListenerManager sInstance;
    public final Map<String, FoxListenerObserver> observers = new ConcurrentHashMap<>();

    public static FoxListenerManager getInstance() {
        if (sInstance == null) {
            sInstance = new FoxListenerManager();
        }
        return sInstance;
    }

    public void registrationObserver(String key, FoxListenerObserver observer) {
        if (key != null && observer != null) {
            observers.put(key, observer);
        }
    }

    public void unregistrationObserver(String key, FoxListenerObserver observer) {
        if (key != null) {
            observers.remove(key);
        }
    }

    /** Tells every registered view. */
    public void notifyObservers(String method, Object o) {
        for (FoxListenerObserver observer : new ArrayList<>(observers.values())) {
            observer.update(method, o);
        }
    }

    /** Tells the view registered under key. */
    public void notifyObserver(String key, String method, Object o) {
        FoxListenerObserver observer = key == null ? null : observers.get(key);
        if (observer != null) {
            observer.update(method, o);
        }
    }
}
