package functional;

import T4.l_2;

import java.io.Serializable;

public final class MemoizingSupplier implements l_2, Serializable {
    public final l_2 delegate;
    /**
     * Both fields are transient, so after deserialization the delegate is called again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(l_2 supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        // The volatile flag is written after value, so any thread that sees it true also sees
        // value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Reads without locking, so it may show the delegate while another thread is computing.
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
