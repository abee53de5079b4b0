// Stand-in for a Play services tap tracker whose active flag an R8-merged runnable (TaskRunnable 3) clears.
package tap;

public class TapTracker {
    public boolean active;
}
