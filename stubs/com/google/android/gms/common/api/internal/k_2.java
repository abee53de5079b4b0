// Stand-in for the R8-named Play services API manager (play-services-base is not on Maven Central) that an R8-merged
// runnable (TaskRunnable 16, 17) uses: f is its client (c(reason) disconnects it), f() its sign-out step.
package com.google.android.gms.common.api.internal;

public class k_2 {
    public Client f;

    public void f() {
    }

    public static class Client {
        public void c(String reason) {
        }
    }
}
