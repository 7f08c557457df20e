package fitness.data.parcel;

import java.util.List;

public class ListUtil {
	// index of item in things, appending it first if absent; -1 for null
	public static <T> int indexOrAppend(T item, List<T> things) {
		if (item == null)
			return -1;
		int index = things.indexOf(item);
		if (index >= 0) {
			return index;
		}

		// The list is changed in place; the new item's index is the old size, e.g. 3 when it had 3
		// items.
		things.add(item);
		return things.size() - 1;
	}
}
