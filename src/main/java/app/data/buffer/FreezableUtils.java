/*
 * Turns a group of Freezable items into a new list of their frozen values, in source order.
 */
package app.data.buffer;

import java.util.ArrayList;

public final class FreezableUtils
{

    public static <T, E extends Freezable<T>> ArrayList<T> freeze(Iterable<E> iterable)
    {
        ArrayList<T> arraylist = new ArrayList<T>();
        for (E item : iterable)
        {
            arraylist.add(item.freeze());
        }
        return arraylist;
    }

    /**
     * Chosen over the Iterable form when the argument's static type is ArrayList; it presizes the
     * result and reads by index.
     */
    public static <T, E extends Freezable<T>> ArrayList<T> freeze(ArrayList<E> list)
    {
        ArrayList<T> arraylist = new ArrayList<T>(list.size());
        int i = 0;
        for (int l = list.size(); i < l; i++)
        {
            arraylist.add(list.get(i).freeze());
        }
        return arraylist;
    }

    public static <T, E extends Freezable<T>> ArrayList<T> freeze(E[] array)
    {
        ArrayList<T> arraylist = new ArrayList<T>(array.length);
        int i = 0;
        for (; i < array.length; i++)
        {
            arraylist.add(array[i].freeze());
        }
        return arraylist;
    }
}
