/*
 * Holds a Dispatcher as a TaskRunner callback whose run step does nothing.
 */
package ads.events;

public class DispatcherTask implements TaskRunner.Callback {

    public final Dispatcher dispatcher;

    public DispatcherTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {

    }
}
