// Stand-in for the VK SDK's operation-complete listener: links an HTTP operation to the slot (app.media2.TaggedSlot)
// that holds its request; TaskRunnable kind 8 reads it when the operation ends.
package callback;

import android.content.Context;

public class OperationCallback {
    public final Context context;
    public final Object operation;
    public final Object slot;

    public OperationCallback(Context context, Object operation, Object slot) {
        this.context = context;
        this.operation = operation;
        this.slot = slot;
    }
}
