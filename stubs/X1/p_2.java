// R8 name of a media3 Supplier (c() = get()), as an internal event runnable (DispatchRunnable 8) reads it.
package X1;

public interface p_2 {
    Object c();
}
