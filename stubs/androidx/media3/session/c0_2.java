// R8-merged continuation class (the int picks the body) that landed in media3-session's package; kind 4 is Firebase
// Remote Config's "installation id and token are ready, now fetch" step (see remoteconfig.ConfigFetcher). There is
// no Remote Config backend: a failed id or token task fails the fetch with its error, otherwise the fetch fails as
// unavailable.
package androidx.media3.session;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class c0_2 implements Continuation<List<Task<?>>, Task<Object>> {
    public final Object fetcher;
    public final Task<?> idTask;
    public final Task<?> tokenTask;
    public final int kind;

    public c0_2(Object fetcher, Task<?> idTask, Task<?> tokenTask, int kind) {
        this.fetcher = fetcher;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> completed) {
        for (Task<?> task : new Task<?>[] {idTask, tokenTask}) {
            if (!task.isSuccessful() && task.getException() != null) {
                return Tasks.forException(task.getException());
            }
        }
        return Tasks.forException(new IllegalStateException("Remote Config has no backend here"));
    }
}
