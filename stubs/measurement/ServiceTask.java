// Stand-in for the measurement SDK's service task (service, request; the int picks the step); see SessionTracker.
package measurement;

public class ServiceTask implements Runnable {
    public final Object service;
    public final Object request;
    public final int kind;

    public ServiceTask(Object service, Object request, int kind) {
        this.service = service;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
