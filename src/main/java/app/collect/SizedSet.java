/*
 * Base set that routes size() to the abstract getCount(), which subclasses implement instead.
 */
package app.collect;

import app.markers.SetMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SetMarker {

    public abstract int getCount();

    @Override
    public final int size() {
        return getCount();
    }
}
