// Stand-in for a Play services holder of one value (an API manager) that an R8-merged runnable (TaskRunnable 17)
// reads.
package shared;

public class ValueHolder {
    public Object value;
}
