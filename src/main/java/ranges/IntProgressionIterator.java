/*
 * Yields first, first + step and so on, stopping after the value equal to last, so last must be
 * reachable from first in whole steps.
 */
package ranges;

import app.collect.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // Empty when a positive step starts above last or a non-positive step starts below it.
        // next is then set to last so nextInt throws.
        if (step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasMore = hasElements;
        this.next = !hasElements ? last : first;
    }

    @Override // app.collect.IntIterator
    public final int nextInt() {
        int value = this.next;
        // Example: (1, 5, 2) yields 1, 3, 5; at 5 hasMore turns false and a further call throws.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override // app.collect.IntIterator
    public final boolean hasNext() {
        return this.hasMore;
    }
}
