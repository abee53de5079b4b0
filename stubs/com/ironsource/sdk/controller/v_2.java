// Stand-in for an R8-named ironSource web-controller internal (not on Maven Central) whose message callbacks an
// R8-merged runnable (DispatchRunnable 24, 25) delivers; the stand-in SDK never creates a controller.
package com.ironsource.sdk.controller;

public final class v_2 {
    private v_2() {
    }

    public static void i(v_2 controller, String message) {
    }

    public static final class r_2 {
        private r_2() {
        }

        public static void a(r_2 callback, String message) {
        }
    }
}
