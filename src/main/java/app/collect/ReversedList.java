/*
 * Presents the wrapped list back to front by storing only a reference to it and mapping each index
 * from the end; iteration goes through ReversedListIterator.
 */
package app.collect;

import app.format.StringBuilders;
import app.ranges.StepRange;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends BaseList {
	public final List items;

	public ReversedList(List list) {
		this.items = list;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object get(int i) {
		if (i >= 0) {
			if (i <= CardKt.lastIndex(this)) {
				// With lastIndex 4, index 0 reads item 4 and index 4 reads item 0.
				return items.get(CardKt.lastIndex(this) - i);
			}
		}
		// Negative or too-large indexes reach here and throw with the valid range in the message.
		StringBuilder message = StringBuilders.of(i, "Element index ", " must be in range [");
		message.append(new StepRange(0, CardKt.lastIndex(this), 1));
		message.append("].");
		throw new IndexOutOfBoundsException(message.toString());
	}

	@Override
	public final Iterator iterator() {
		return new ReversedListIterator(this, 0);
	}

	@Override
	public final ListIterator listIterator() {
		return new ReversedListIterator(this, 0);
	}

	@Override
	public final ListIterator listIterator(int i) {
		return new ReversedListIterator(this, i);
	}

}
