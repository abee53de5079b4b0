/*
 * A composable callback whose variant picks the function it calls: 0 calls FriendsScreen, 1 calls
 * GroupsScreen, 2 calls CardKt.VideoCard, and any other value calls VideoItems.VideoItem. The
 * fields are typed Object because each constructor stores different types in them, and each branch
 * of invoke casts them back. The second argument is only cast. Every branch passes the captured
 * flags, with the lowest bit set, through updateChangedFlags.
 */
package app.feed.ui;

import android.app.Activity;

import cards.VideoItems;
import com.vk.sdk.api.model.VKApiVideo;
import app.collect.CardKt;
import functions.ItemHolder;
import kotlin.Unit;
import layout.Insets;
import listing.RepostsList;
import runtime.ComposeUpdater;
import runtime.Composer;
import screens.FeedComposables;
import app.feed.FeedViewModel2;
import app.feed.FriendsViewModel;
import app.feed.GroupsViewModel;

public final class VideoActionLambda implements ItemHolder {
    public final int variant;
    public final Object activity;
    public final Object video;
    public final Object state;
    public final Object callback;
    public final int flags;

    public VideoActionLambda(Activity activity, VKApiVideo video, FeedViewModel2 state, ItemHolder callback, int flags) {
        // This constructor always selects the default branch, VideoItem.
        this.variant = 3;
        this.activity = activity;
        this.video = video;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Stores the view model in the activity field and the holder in the state field; case 2 reads
     * them back from those same fields, so the two places must change together.
     */
    public VideoActionLambda(VKApiVideo video, String callback, FeedViewModel2 feedModel, ItemHolder holder, int flags) {
        this.variant = 2;
        this.video = video;
        this.callback = callback;
        this.activity = feedModel;
        this.state = holder;
        this.flags = flags;
    }

    /**
     * With variant 0 the view model must be a FriendsViewModel, and with 1 a GroupsViewModel, or
     * the cast in invoke throws. video must be Insets in both cases.
     */
    public VideoActionLambda(Insets video, Activity activity, androidx.lifecycle.ViewModel viewModel, String callback, int flags, int variant) {
        this.variant = variant;
        this.video = video;
        this.activity = activity;
        this.state = viewModel;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int nextFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                RepostsList.FriendsScreen((Insets) video, (Activity) this.activity, (FriendsViewModel) this.state, (String) callback, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int nextFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                FeedComposables.GroupsScreen((Insets) video, (Activity) this.activity, (GroupsViewModel) this.state, (String) callback, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int nextFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                FeedViewModel2 feedModel = (FeedViewModel2) this.activity;
                ItemHolder holder = (ItemHolder) this.state;
                CardKt.VideoCard((VKApiVideo) video, (String) callback, feedModel, holder, composer, nextFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int nextFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                VideoItems.VideoItem((Activity) this.activity, (VKApiVideo) video, (FeedViewModel2) this.state, (ItemHolder) callback, composer, nextFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
