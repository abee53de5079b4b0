/*
 * Wraps a supplier so its value is computed once, on the first get, and returned from then on,
 * using double-checked locking on the instance.
 */
package functional;

import T4.l_2;

import java.io.Serializable;

public final class MemoizingSupplier implements l_2, Serializable {
    public final l_2 delegate;
    /**
     * Volatile and written after value, so a thread that sees true also sees value. Transient, so
     * a deserialized copy computes the value again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(l_2 supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next get tries
                    // again.
                    Object computed = this.delegate.get();
                    this.value = computed;
                    this.initialized = true;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object shown;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (this.initialized) {
            shown = "<supplier that returned " + this.value + ">";
        } else {
            shown = this.delegate;
        }
        sb.append(shown);
        sb.append(")");
        return sb.toString();
    }
}
