/*
 * Builds a new value on each get, chosen by the kind fixed at construction. Kind 0 always throws,
 * 1 makes a single-thread executor, 2 a new b2.i, 3 a random URL-safe token, and any other value a
 * factory built reflectively from a builder class.
 */
package functional;

import T4.l_2;

import U1.g0_2;

import Y4.A_2;
import Y4.D_2;
import Y4.z_2;

import android.util.Base64;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FactorySupplier implements l_2 {
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The kind selects which value is created.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException();
            case 1: {
                ExecutorService service = Executors.newSingleThreadExecutor();
                // The executor is returned unwrapped when it is already a z_2, wrapped in D_2 when
                // it is a ScheduledExecutorService, and wrapped in A_2 otherwise.
                return service instanceof z_2 ? service
                        : service instanceof ScheduledExecutorService ? new D_2((ScheduledExecutorService) service)
                        : new A_2(service);
            }
            case 2:
                return new b2.i();
            case 3: {
                // Twelve random bytes encode to 16 Base64 characters with no padding.
                byte[] randomBytes = new byte[12];
                c2.h.i_2.nextBytes(randomBytes);
                // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP leaves out line
                // breaks.
                return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
            }
            default:
                try {
                    Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = builderClass.getConstructor(null).newInstance(null);
                    Object factory = builderClass.getMethod("build", null).invoke(builder, null);
                    // Throws NullPointerException if build returned null, which the catch below
                    // turns into IllegalStateException along with lookup, invocation and cast
                    // failures.
                    factory.getClass();
                    return (g0_2) factory;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
