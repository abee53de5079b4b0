/*
 * Splits a character sequence lazily at each character accepted by the owner's SingleCharMatcher
 * and yields the pieces as strings. hasNext computes the next piece, caches it in current and
 * advances state, and next hands that piece out and resets state so the following hasNext computes
 * again. offset marks where the next piece starts and becomes -1 once the input is used up, while
 * limit caps how many pieces are produced.
 */
package functional;

import T4.d_2;

import V5.C_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public int limit;
    public final CharSequence input;
    public int offset;
    public final d_2 delimiter;
    public int state;
    public String current;
    public final S1.a_2 owner;

    public SplittingIterator(S1.a_2 owner, D2.a_2 splitterState, CharSequence input) {
        this.owner = owner;
        this.state = 2;
        this.offset = 0;
        this.delimiter = (d_2) splitterState.c;
        this.limit = splitterState.b;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        String next;
        // State 4 is set while a piece is being computed, so a call that re-enters hasNext during
        // that work fails here. It stays set if the computation throws, so later calls fail too.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        switch (s.i.c(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                int start = this.offset;
                while (true) {
                    int end = this.offset;
                    // After the last piece offset is -1, so the next call records exhaustion in
                    // state 3 and reports false.
                    if (end == -1) {
                        this.state = 3;
                        next = null;
                        break;
                    }
                    SingleCharMatcher singleCharMatcher = (SingleCharMatcher) this.owner.b;
                    CharSequence charSequence = this.input;
                    int length = charSequence.length();
                    C_2.p(end, length);
                    // Find the next separator at or after the current offset.
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (singleCharMatcher.matches(charSequence.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    // With no separator left the piece runs to the end of the input. A trailing
                    // separator therefore yields one final empty piece, so "a," gives "a" then "",
                    // and adjacent separators likewise give empty pieces.
                    if (end == -1) {
                        end = charSequence.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int nextOffset = this.offset;
                    if (nextOffset == start) {
                        nextOffset++;
                        this.offset = nextOffset;
                        if (nextOffset > charSequence.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    // Boundary characters are read, but nothing is trimmed.
                    if (start < end) {
                        charSequence.charAt(start);
                    }
                    if (end > start) {
                        charSequence.charAt(end - 1);
                    }
                    // Trace with "a,b,c" on ',' and limit 2: the first piece is "a" and limit
                    // drops to 1. The second piece starts at 2, so end is reset to 5, which gives
                    // "b,c", and offset -1 ends the iteration.
                    int remaining = this.limit;
                    if (remaining == 1) {
                        end = charSequence.length();
                        this.offset = -1;
                        if (end > start) {
                            charSequence.charAt(end - 1);
                        }
                    } else {
                        this.limit = remaining - 1;
                    }
                    next = charSequence.subSequence(start, end).toString();
                    break;
                }
                this.current = next;
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
        }
    }

    @Override
    public final Object next() {
        String piece;
        if (hasNext()) {
            // Moving back to state 2 makes the next hasNext compute a new piece, and clearing
            // current drops the reference to the returned string.
            this.state = 2;
            piece = this.current;
            this.current = null;
            return piece;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
