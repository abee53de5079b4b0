// Stand-in for the measurement SDK's host task (the int picks the step); see MeasurementHost.
package measurement;

public class HostTask implements Runnable {
    public final int kind;
    public Object subject;

    public HostTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
