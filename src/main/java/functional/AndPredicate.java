package functional;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    /**
     * The list is kept by reference, not copied, so later changes to it change the results.
     */
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    /**
     * Checks components in list order and stops at the first false; an empty list yields true.
     */
    @Override
    public final boolean apply(Object obj) {
        int i2 = 0;
        while (true) {
            List list = this.components;
            if (i2 >= list.size()) {
                return true;
            }
            if (!((Predicate) list.get(i2)).apply(obj)) {
                return false;
            }
            i2++;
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
        // The fixed offset keeps this hash apart from the bare list's hash while staying
        // consistent with equals.
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.components.iterator();
        boolean z2 = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!z2) {
                sb.append(',');
            }
            sb.append(next);
            z2 = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
