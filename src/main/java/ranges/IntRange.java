/*
 * Inclusive int range whose equality, hash and text depend only on first and last, never on step.
 * Every empty range equals every other and hashes to -1.
 */
package ranges;

public final class IntRange extends IntProgression {
    /**
     * Empty because its first value 1 exceeds its last value 0; toString prints it as 1..0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean equals(Object obj) {
        boolean sameFirst;
        if (!(obj instanceof IntRange)) {
            return false;
        }
        if (isEmpty() && ((IntRange) obj).isEmpty()) {
            return true;
        }
        IntRange other = (IntRange) obj;
        if (this.first == other.first) {
            sameFirst = true;
        } else {
            sameFirst = false;
        }
        if (!sameFirst || this.last != other.last) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2 * 31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
