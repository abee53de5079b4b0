/*
 * Holds a label with an integer index; the two field keys are the base-36 strings "0" and "1".
 */
package cues;

import X1.y_2;

public final class IndexedLabel
{
    public static final String FIELD_LABEL;
    public static final String FIELD_INDEX;
    public final String label;
    public final int index;

    static
    {
        int i = y_2.a;
        FIELD_LABEL = Integer.toString(0, 36);
        FIELD_INDEX = Integer.toString(1, 36);
    }

    public IndexedLabel(String label, int index)
    {
        this.label = label;
        this.index = index;
    }
}
