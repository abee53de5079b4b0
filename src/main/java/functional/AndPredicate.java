/*
 * Combines a list of predicates into one that holds only when every listed predicate accepts the
 * argument. It checks them in list order and stops at the first rejection, and equality, hash and
 * text form all come from the component list.
 */
package functional;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    /**
     * Stored as given, so later changes to the list change the result. Each element must be a
     * Predicate, or apply throws ClassCastException when it reaches that element.
     */
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    @Override
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            List list = this.components;
            // Reached only when nothing rejected the argument, and at once for an empty list, so
            // the result is true.
            if (i >= list.size()) {
                return true;
            }
            if (!((Predicate) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Elements are joined by bare commas, so two predicates print as Predicates.and(p1,p2).
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.components.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
