/*
 * Range from 0 to end, treated as empty whenever end is not at least 0, which covers negative
 * values and NaN.
 */
package ranges;

public final class NonNegativeFloatRange {
    public final float end;

    public NonNegativeFloatRange(float end) {
        this.end = end;
    }

    // Two empty ranges (negative end) are always equal.
    public final boolean equals(Object obj) {
        if (!(obj instanceof NonNegativeFloatRange)) {
            return false;
        }
        float end = this.end;
        // Ends are compared only when at least one is non-negative, so a NaN end equals any
        // negative end.
        if (0.0f <= end || 0.0f <= ((NonNegativeFloatRange) obj).end) {
            if (end != ((NonNegativeFloatRange) obj).end) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        float end = this.end;
        // Empty ranges, NaN included, hash to -1, in line with equals.
        return !(0.0f <= end) ? -1 : (Float.valueOf(0.0f).hashCode() * 31) + Float.valueOf(end).hashCode();
    }

    public final String toString() {
        return "0.0.." + this.end;
    }
}
