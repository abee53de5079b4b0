// Reads Material's package-private SwipeDismissBehavior.swipeDirection (the field R8 let the merged
// app.media2.TaggedSlot read directly); same package, so plain access.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
