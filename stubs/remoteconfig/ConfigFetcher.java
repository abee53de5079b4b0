// Stand-in for Firebase Remote Config's fetch handler (not on Maven Central) as an R8-merged runnable (the last kind
// of TaskRunnable) drives it. There is no Remote Config backend: canFetch() is false, so no fetch starts.
package remoteconfig;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetcher {
    public final Metadata metadata = new Metadata();
    public Object installations;
    public Executor executor;

    public boolean canFetch() {
        return false;
    }

    public void retryLater() {
    }

    public static class Metadata {
        private final Entry current = new Entry();

        public Entry current() {
            return current;
        }
    }

    public static class Entry {
        public Date retryAfter = new Date(0L);
    }
}
