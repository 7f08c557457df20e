/*
 * Observer that relays each change callback to every registered observer and is itself the
 * registry for them. Because the set is a HashSet, registering the same observer twice keeps only
 * one entry, and the order of relay is not fixed.
 */
package app.data.buffer;

import java.util.HashSet;

public final class DataObserverSet
        implements DataObserver, DataObserver.ObserverRegistry
{

    public DataObserverSet()
    {
        observers = new HashSet<DataObserver>();
    }

    public void clearObservers()
    {
        observers.clear();
    }

    public boolean hasObservers()
    {
        return !observers.isEmpty();
    }

    @Override
    public void onChanged()
    {
        // Observers must not register or unregister from inside a callback, because the HashSet
        // iterator fails fast when the set changes during the loop.
        for (DataObserver observer : observers)
        {
            observer.onChanged();
        }
    }

    @Override
    public void onItemRangeChanged(int startPosition, int itemCount)
    {
        for (DataObserver observer : observers)
        {
            observer.onItemRangeChanged(startPosition, itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(int startPosition, int itemCount)
    {
        for (DataObserver observer : observers)
        {
            observer.onItemRangeInserted(startPosition, itemCount);
        }
    }

    @Override
    public void onItemRangeMoved(int i, int j, int k)
    {
        for (DataObserver observer : observers)
        {
            observer.onItemRangeMoved(i, j, k);
        }
    }

    @Override
    public void onItemRangeRemoved(int startPosition, int itemCount)
    {
        for (DataObserver observer : observers)
        {
            observer.onItemRangeRemoved(startPosition, itemCount);
        }
    }

    @Override
    public void register(DataObserver observer)
    {
        observers.add(observer);
    }

    @Override
    public void unregister(DataObserver observer)
    {
        observers.remove(observer);
    }

    public HashSet<DataObserver> observers;
}
