/*
 * Presents the keys of a V.c_2 map as a set. Membership goes to the map's containsKey, c() returns
 * the map's field b, and iteration starts a MapKeyIterator at lowerBound. EMPTY uses the same
 * value for both bounds.
 */
package collections;

import V5.h;

import java.util.Iterator;

public final class MapKeySet extends h implements T.b_2
{
    public static final MapKeySet EMPTY;
    public final Object lowerBound;
    public final Object upperBound;
    public final V.c_2 map;

    static
    {
        Object bound;
        EMPTY = new MapKeySet(bound = X.b_2.a, bound, V.c_2.c);
    }

    public MapKeySet(Object lowerBound, Object upperBound, V.c_2 map)
    {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.map = map;
    }

    @Override
    public final int c()
    {
        return map.b;
    }

    @Override
    public final boolean contains(Object o)
    {
        return map.containsKey(o);
    }

    @Override
    public final Iterator iterator()
    {
        return new MapKeyIterator(lowerBound, map);
    }
}
