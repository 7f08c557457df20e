/*
 * Routes registration checks, unregistering and posting to the single default EventBus instance.
 */
package app.data.holder;

import org.greenrobot.eventbus.EventBus;

/**
 * Static shortcuts around the default EventBus.
 */
public class EventBusUtil {

    public static boolean contains(Object subscriber){
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void remove(Object subscriber){
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Registering an already registered subscriber makes EventBus throw, so the check lets this be
     * called repeatedly.
     */
    public static void addIfAbsent(Object subscriber){
        if(!EventBus.getDefault().isRegistered(subscriber)){
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void post(Object event){
        EventBus.getDefault().post(event);
    }
}
