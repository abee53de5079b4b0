/*
 * Pairs a timeUs value with a list of items passed through H_2.l. EMPTY has time 0, and the two
 * field keys are the base-36 strings "0" and "1".
 */
package cues;

import U4.F_2;
import U4.H_2;
import U4.c0_2;

import X1.y_2;

import java.util.List;

public final class TimedItems
{
    public static final TimedItems EMPTY;
    public static final String FIELD_ITEMS;
    public static final String FIELD_TIME_US;
    public final H_2 items;
    public final long timeUs;

    static
    {
        // read only to initialize the list class
        F_2 unused = H_2.b;
        EMPTY = new TimedItems(0, c0_2.e);
        int i = y_2.a;
        FIELD_ITEMS = Integer.toString(0, 36);
        FIELD_TIME_US = Integer.toString(1, 36);
    }

    public TimedItems(long timeUs, List items)
    {
        this.items = H_2.l(items);
        this.timeUs = timeUs;
    }
}
