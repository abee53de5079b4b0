// Stand-in for the measurement SDK's marker argument of the upload controller's init runnable (TaskRunnable 26).
package support;

public final class InitMarker {
}
