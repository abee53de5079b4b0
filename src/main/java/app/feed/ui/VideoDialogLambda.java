/*
 * A composable callback that forwards the captured FeedViewModel, title, message and Navigator to
 * a FeedUtils function. Variant 0 calls FeedUtils.ProfileCounters and any other variant calls
 * FeedUtils.FeedScreen. The captured flags, with the lowest bit set, go through updateChangedFlags
 * first.
 */
package app.feed.ui;

import functions.ItemHolder;
import kotlin.Unit;
import navigation.Navigator;
import runtime.ComposeUpdater;
import runtime.Composer;
import app.vkfeed.FeedUtils;
import app.feed.FeedViewModel;

public final class VideoDialogLambda implements ItemHolder {
    public final int variant;
    public final FeedViewModel state;
    public final String title;
    public final String message;
    public final Navigator options;
    public final int flags;

    public VideoDialogLambda(FeedViewModel state, String title, String message, Navigator options, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.title = title;
        this.message = message;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The incoming flags argument is cast and then dropped; only the stored flags feed
                // the call. For example, flags 0 becomes 1.
                int nextFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                FeedUtils.ProfileCounters(state, title, message, options, composer, nextFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, negative values included, lands here.
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int nextFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                FeedUtils.FeedScreen(state, title, message, options, composer, nextFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
