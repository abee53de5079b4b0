// Stand-in for the measurement SDK's session timeout; see SessionTracker.
package measurement;

public class SessionTimeout {
    public void cancel() {
    }
}
