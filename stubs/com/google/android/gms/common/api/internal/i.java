// Stand-in for an R8-named Play services API-client internal (com.google.android.gms:play-services-base is not on
// Maven Central), only passed to TaskRunnable's kind-18 constructor, which drops it.
package com.google.android.gms.common.api.internal;

public final class i {
    private i() {
    }
}
