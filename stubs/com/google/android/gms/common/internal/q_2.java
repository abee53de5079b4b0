// R8 name of Play services' Preconditions as two merged classes call it: i(reference) = checkNotNull.
package com.google.android.gms.common.internal;

public final class q_2 {
    private q_2() {
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
