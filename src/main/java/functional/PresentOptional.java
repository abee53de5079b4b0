/*
 * Holds a present value: a returns it, b always reports true, and equality and hash follow the
 * held value.
 */
package functional;

import T4.g_2;

public final class PresentOptional extends g_2 {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object a() {
        return this.reference;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            // Equal only to another PresentOptional with an equal value. A null reference makes
            // equals and hashCode throw NullPointerException.
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
