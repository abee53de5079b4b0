/*
 * Supplier that returns the one object it was built with on every get, with equality and hash
 * based on that object.
 */
package functional;

import T4.l_2;

import V5.m_2;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements l_2, Serializable {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            return m_2.y(this.instance, ((ConstantSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the object's hash, or 31 when the object is
        // null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
