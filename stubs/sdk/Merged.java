// The VK SDK's own small runnables and holders that R8 merged into the app's classes: the response runnable
// (app.dispatch.TaskRunnable kinds 5, 6, 8), the request holder (app.media2.TaggedSlot) and the error delivery
// (app.dispatch2.DispatchRunnable kind 7). stubs/ compile before those classes are in the build, so the stand-in
// builds them by name.
package sdk;

public final class Merged {
    private Merged() {}

    /** TaggedSlot kind of the holder that carries a request through TaskRunnable kinds 6 and 8. */
    public static final int REQUEST_SLOT = 29;

    public static Runnable taskRunnable(int kind, Object target) {
        return (Runnable) make("app.dispatch.TaskRunnable", new Class<?>[]{int.class, Object.class}, kind, target);
    }

    public static Object taggedSlot(int kind, Object target) {
        return make("app.media2.TaggedSlot", new Class<?>[]{int.class, Object.class}, kind, target);
    }

    public static Runnable dispatchRunnable(Object target, int type, Object payload) {
        return (Runnable) make("app.dispatch2.DispatchRunnable", new Class<?>[]{Object.class, int.class, Object.class}, target, type, payload);
    }

    private static Object make(String name, Class<?>[] types, Object... args) {
        try {
            return Class.forName(name).getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
