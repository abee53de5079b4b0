/*
 * Adapts char tests to Predicate by unboxing each argument as a Character.
 */
package functional;

public abstract class CharPredicate implements Predicate {
    public CharPredicate() {
    }

    @Override
    public final boolean apply(Object obj) {
        return matches((Character) obj);
    }

    public abstract boolean matches(char c);
}
