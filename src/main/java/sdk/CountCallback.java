// The stats.trackVisitor listener under the name App.onCreate uses: callbacks.CountCallback.
package sdk;

public class CountCallback extends callbacks.CountCallback {
    public CountCallback(Object owner, int kind, Object argument) {
        super(owner, kind, argument);
    }
}
