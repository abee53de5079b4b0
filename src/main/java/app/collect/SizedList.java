/*
 * Base list that routes size() to getCount() and remove(int) to removeAt, which subclasses
 * implement instead.
 */
package app.collect;

import app.markers.ListMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class SizedList extends AbstractList implements List, ListMarker {
	public abstract int getCount();

	public abstract Object removeAt(int index);

	@Override
	public final Object remove(int index) {
		return removeAt(index);
	}

	@Override
	public final int size() {
		return getCount();
	}
}
