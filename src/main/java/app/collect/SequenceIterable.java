/*
 * Adapts a source to Sequence by kind: 0 asks an Iterable for a fresh iterator, 1 wraps this in a
 * SourceIterator, any other kind returns source itself.
 */
package app.collect;

import app.sequences.Sequence;
import app.sequences.SourceIterator;

import java.util.Iterator;

public final class SequenceIterable implements Sequence {
	public final int kind;
	public final Object source;

	public SequenceIterable(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Iterator iterator() {
		switch (kind){
			case 0: {
				return ((Iterable) source).iterator();
			}
			case 1: {
				return new SourceIterator(this);
			}
			default: return (Iterator)source;
		}

	}
}
