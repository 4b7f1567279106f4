/*
 * Read-only list view over a LazyStringList. Reads, size and iteration delegate to the wrapped
 * object. Mutation is rejected by rejectMutation, and the add, set and remove methods inherited
 * from AbstractList throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess, StringListView {
		public final LazyStringList wrapped;
		
		public UnmodifiableStringList(LazyStringList wrapped) {
			this.wrapped = wrapped;
		}

		@Override
		public final ListIterator listIterator(int index) {
			return new StringListListIterator(this, index);
		}

		@Override
		public final Iterator iterator() {
			return new StringListIterator(this);
		}

		@Override
		public final StringListView asStringList() {
			return this;
		}

		@Override
		public final List asUnmodifiableList() {
			// Wraps the backing list so callers cannot modify it through this view.
			return Collections.unmodifiableList(wrapped.list);
		}

		@Override
		public final Object getRaw(int index) {
			// Reads the backing list directly, bypassing the wrapped object's own get conversion.
			return wrapped.list.get(index);
		}

		@Override
		public final Object get(int index) {
			return wrapped.get(index);
		}
		
		@Override
		public final int size() {
			return wrapped.size();
		}
		
		@Override
		public final void rejectMutation(MutationListener e) {
			throw new UnsupportedOperationException();
		}
}
