/*
 * Memoizing supplier that computes its delegate's value once, then swaps the delegate for the
 * shared THROWING sentinel. That field alone then marks completion, and the original supplier is
 * no longer referenced.
 */
package functional;

import T4.l_2;

public final class ThreadSafeSupplier implements l_2 {
    public static final FactorySupplier THROWING = new FactorySupplier(0);
    public volatile l_2 delegate;
    public Object value;

    @Override
    public final Object get() {
        l_2 supplier = this.delegate;
        FactorySupplier factorySupplier = THROWING;
        if (supplier != factorySupplier) {
            synchronized (this) {
                // Rechecked under the lock so only one thread calls the delegate. The volatile
                // delegate write comes after value, so readers that see the sentinel also see
                // value. A null delegate throws NullPointerException here.
                if (this.delegate != factorySupplier) {
                    Object computed = this.delegate.get();
                    this.value = computed;
                    this.delegate = factorySupplier;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object shown;
        l_2 supplier = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (supplier == THROWING) {
            shown = "<supplier that returned " + this.value + ">";
        } else {
            shown = supplier;
        }
        sb.append(shown);
        sb.append(")");
        return sb.toString();
    }
}
