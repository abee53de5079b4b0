// Stand-in for a Play services background action that an R8-merged runnable (TaskRunnable 23) performs.
package background;

public interface PendingAction {
    void perform();
}
