/*
 * Exposes the wrapped ArrayList as an Iterable; iteration walks that same list, not a snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayListIterable implements Iterable {
	public final ArrayList items;

	public ArrayListIterable(ArrayList list) {
		this.items = list;
	}

	@Override
	public Iterator iterator() {
		return this.items.iterator();
	}
}
