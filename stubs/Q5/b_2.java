// R8 name of a single-method result callback: onResult(result).
package Q5;

public interface b_2<R> {
    void onResult(R result);
}
