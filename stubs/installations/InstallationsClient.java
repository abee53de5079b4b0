// Stand-in for Firebase Installations (not on Maven Central) as Remote Config's fetch reads it: the installation id
// and auth token, each as a Play services Task.
package installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient {
    Task<String> idTask();

    Task<String> tokenTask();
}
