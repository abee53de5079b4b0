/*
 * Calls Checks.FollowersScreen with the captured insets, activity, FollowersViewModel, title and
 * message each time it is invoked with a Composer. The flags it passes are derived from the
 * captured changed value.
 */
package app.feed.ui;

import android.app.Activity;

import app.collect.Checks;
import functions.ItemHolder;
import kotlin.Unit;
import layout.Insets;
import runtime.ComposeUpdater;
import runtime.Composer;
import app.feed.FollowersViewModel;

public final class ErrorDialogLambda implements ItemHolder {
    public final Insets videoList;
    public final Activity activity;
    public final FollowersViewModel state;
    public final String title;
    public final String message;
    public final int changed;

    public ErrorDialogLambda(Insets videoList, Activity activity, FollowersViewModel state, String title, String message, int changed) {
        this.videoList = videoList;
        this.activity = activity;
        this.state = state;
        this.title = title;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The incoming flags are only cast and unboxed, so a null or non-Integer argument throws.
        // The call uses changed with its lowest bit set instead: for example, 4 becomes 5 before
        // updateChangedFlags.
        int nextChanged = ComposeUpdater.updateChangedFlags(changed | 1);
        Checks.FollowersScreen(videoList, activity, state, title, message, composer, nextChanged);
        return Unit.INSTANCE;
    }
}
