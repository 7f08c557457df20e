/*
 * Orders NamedItem objects by the canonical name of their runtime class, so two items of the same
 * class compare as equal whatever their contents. For example, an instance of a.B sorts before one
 * of a.C.
 */
package ads.events;

import java.util.Comparator;

public class ClassNameComparator implements Comparator<NamedItem> {
    public final ItemOwner delegate;

    public ClassNameComparator(ItemOwner itemOwner) {
        this.delegate = itemOwner;
    }

    @Override // java.util.Comparator
    public int compare(NamedItem namedItem, NamedItem namedItem2) {
        return namedItem.getClass().getCanonicalName().compareTo(namedItem2.getClass().getCanonicalName());
    }
}
