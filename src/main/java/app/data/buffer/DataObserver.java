/*
 * Callbacks for changes to a list of items, either whole or by position range, plus a registry for
 * adding and removing such observers.
 */
package app.data.buffer;

public interface DataObserver
{

    public interface ObserverRegistry
    {

        public abstract void register(DataObserver observer);

        public abstract void unregister(DataObserver observer);
    }


    public abstract void onChanged();

    public abstract void onItemRangeChanged(int startPosition, int itemCount);

    public abstract void onItemRangeInserted(int startPosition, int itemCount);

    public abstract void onItemRangeMoved(int i, int j, int k);

    public abstract void onItemRangeRemoved(int startPosition, int itemCount);
}
