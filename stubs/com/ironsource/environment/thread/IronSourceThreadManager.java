// Stand-in for an ironSource SDK internal (not on Maven Central) that an R8-merged runnable (DispatchRunnable 23)
// calls: b(task, latch) runs the task and then releases the waiting thread.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    private IronSourceThreadManager() {
    }

    public static void b(Runnable task, CountDownLatch latch) {
        try {
            if (task != null) {
                task.run();
            }
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
