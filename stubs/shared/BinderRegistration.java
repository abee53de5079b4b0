// Stand-in for a Play services binder registration (a client's Messenger binder in a registry) that an R8-merged
// runnable (TaskRunnable 7) removes.
package shared;

import android.os.IBinder;
import android.os.Messenger;

import java.util.Map;

public class BinderRegistration {
    public final Registry registry;
    public final Client client;

    public BinderRegistration(Registry registry, Client client) {
        this.registry = registry;
        this.client = client;
    }

    public static class Registry {
        public final Map<IBinder, Object> binders;

        public Registry(Map<IBinder, Object> binders) {
            this.binders = binders;
        }
    }

    public static class Client {
        public final Messenger messenger;

        public Client(Messenger messenger) {
            this.messenger = messenger;
        }
    }
}
