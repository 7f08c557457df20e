package app.data.holder;

import g.a.a.e_2;

/**
 * Static shortcuts around the shared e_2.c() instance.
 */
public class EventBusUtil {

    public static boolean contains(Object event){
        return e_2.c().b(event);
    }

    public static void remove(Object event){
        e_2.c().c(event);
    }

    /**
     * Checks membership first so the same object is never added twice.
     */
    public static void addIfAbsent(Object event){
        if(!e_2.c().b(event)){
            e_2.c().e(event);
        }
    }

    public static void post(Object event){
        e_2.c().g(event);
    }
}
