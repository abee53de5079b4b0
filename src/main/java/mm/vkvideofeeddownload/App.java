/*
 * On creation, registers a lifecycle listener with Sdk and performs one-time Sdk setup while
 * Sdk.appId is still 0. Setup checks that the call comes from an Application onCreate frame and
 * reads the app id and API version from resources. Under a lock on Sdk.class it stores them and
 * the application context. It then sends a stats.trackVisitor request if a saved session is still
 * valid, or calls Sdk.init otherwise. The network client and its Zennonex wrapper are built last.
 */
package mm.vkvideofeeddownload;

import netconfig.ApiConfig;
import netconfig.DefaultTransport;

import netclient.ClientBuilder;

import lifecycle.LifecycleListener;

import sdk.CountCallback;
import sdk.Sdk;
import sdk.SessionCache;

import sdkrequest.ApiRequest;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.media2.TaggedSlot;

import com.zennonex.Zennonex;

import appcontext.AppContextHolder;

import sync.OpenGate;

public final class App extends Application {
    /**
     * Assigned at the end of onCreate; null before that.
     */
    public TaggedSlot client;
    /**
     * Wraps client, so it can only be created after client is built.
     */
    public Zennonex zennonex;
    public final LifecycleListener lifecycleListener;

    public App() {
        // Built in the constructor so it already exists when onCreate adds it to Sdk.listeners.
        this.lifecycleListener = new LifecycleListener(this);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Sdk.listeners.add(this.lifecycleListener);
        initialize:
        {
            if (Sdk.appId == 0) {
                // Frames are scanned from the second-outermost one toward the current frame. A
                // frame matches only if its class loads, is an Application subclass and its method
                // is onCreate.
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                // The SDK may only be initialized from an Application#onCreate() frame.
                for (int index = stackTrace.length - 2; index >= 0; index--) {
                    StackTraceElement stackTraceElement = stackTrace[index];
                    try {
                        // asSubclass throws ClassCastException for classes that are not
                        // Application subclasses, and the catch then skips that frame.
                        Class.forName(stackTraceElement.getClassName()).asSubclass(Application.class);
                        if (!"onCreate".equals(stackTraceElement.getMethodName())) {
                            continue;
                        }
                    } catch (ClassNotFoundException | ClassCastException e) {
                        continue;
                    }
                    // getIdentifier returns 0 for a missing resource, so getInteger fails, appId
                    // falls back to 0 and the check below throws.
                    int identifier = getResources().getIdentifier("com_vk_sdk_AppId", "integer", getPackageName());
                    int appId;
                    try {
                        appId = getResources().getInteger(identifier);
                    } catch (Exception ignored) {
                        appId = 0;
                    }
                    if (appId == 0) {
                        throw new RuntimeException("String <integer name=\"com_vk_sdk_AppId\">your_app_id</integer> did not find in your resources.xml");
                    }
                    // Kept when the version string resource is missing or empty.
                    String apiVersion = "5.199";
                    int versionIdentifier = getResources().getIdentifier("com_vk_sdk_ApiVersion", "string", getPackageName());
                    try {
                        String string = getString(versionIdentifier);
                        if (!TextUtils.isEmpty(string)) {
                            apiVersion = string;
                        }
                    } catch (Exception ignored) {
                    }
                    // appId is checked again under the lock so only the first caller stores the
                    // values and starts the session work.
                    synchronized (Sdk.class) {
                        if (Sdk.appId == 0) {
                            Sdk.appId = appId;
                            Sdk.apiVersion = TextUtils.isEmpty(apiVersion) ? "5.199" : apiVersion;
                            Context applicationContext = getApplicationContext();
                            if (applicationContext != null) {
                                AppContextHolder.context = applicationContext.getApplicationContext();
                            }
                            SessionCache session = SessionCache.current();
                            if (session != null && session.token != null) {
                                int timeout = session.timeout;
                                // A timeout of 0 or less never expires. With timeout 3600 the
                                // session is stale once more than 3,600,000 ms have passed since
                                // savedAt. The 1000L keeps the product in long range.
                                if (!(timeout > 0 && timeout * 1000L + session.savedAt < System.currentTimeMillis())) {
                                    CountCallback countCallback = new CountCallback(this, 0, applicationContext);
                                    ApiRequest apiRequest = new ApiRequest("stats.trackVisitor", null);
                                    apiRequest.mode = 0;
                                    apiRequest.callback = countCallback;
                                    apiRequest.execute();
                                } else {
                                    Sdk.init(this);
                                }
                            } else {
                                Sdk.init(this);
                            }
                        }
                        // Leaves the labeled block, so the throw below runs only when no frame
                        // matched.
                        break initialize;
                    }
                }
                throw new RuntimeException("VKSdk.initialize(Context) must be call from Application#onCreate()");
            }
        }
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.transport = new DefaultTransport();
        clientBuilder.config = new ApiConfig(R.drawable.ic_download, 126, true);
        clientBuilder.openGate = new OpenGate(true);
        this.client = clientBuilder.build(this);
        this.zennonex = new Zennonex(this.client);
    }
}
