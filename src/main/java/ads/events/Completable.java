package ads.events;

/** Callback with a single completion method. */
public interface Completable {

    /** Signals completion. */
    void complete();

}
