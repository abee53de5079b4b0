/*
 * Wraps one of two composable calls as a two-argument function: kind 0 forwards its captured
 * values to SearchResultsKt.content and kind 1 to FeedPostCard.render. The constructor used fixes
 * the kind, and the generic Object fields hold different things per kind, so each branch casts
 * them back to the types that constructor stored. The second invoke argument is read as a number
 * but its value is dropped; the stored changed value, with bit 1 set, goes through Q.d_2.b0
 * instead.
 */
package app.feed.ui;

import android.app.Activity;

import com.vk.sdk.api.model.VkFeedPost;

import java.util.ArrayList;

import app.feed.FeedViewModel2;
import app.searchresults.SearchResultsKt;
import app.vkfeed.FeedPostCard;

public final class FeedPostContent implements h6.e_2 {
    public final int kind;
    public final Activity activity;
    public final Object post;
    public final Object text;
    public final Object handler;
    public final boolean isSelected;
    public final Object onClick;
    public final Object onLongClick;
    public final int flags;
    public final int mode;

    /**
     * For kind 0, post holds the SharedTransitionScope, text the insets, handler the navigator,
     * onClick the item list, onLongClick the AnimatedVisibilityScope, flags the position and mode
     * the changed value.
     */
    public FeedPostContent(androidx.compose.animation.SharedTransitionScope scope, Activity activity, y.K insets, i3.x_2 navigator, ArrayList items, int position, androidx.compose.animation.AnimatedVisibilityScope listState, boolean selected, int changed) {
        this.kind = 0;
        this.post = scope;
        this.activity = activity;
        this.text = insets;
        this.handler = navigator;
        this.onClick = items;
        this.flags = position;
        this.onLongClick = listState;
        this.isSelected = selected;
        this.mode = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = Q.d_2.b0(this.mode | 1);
                SearchResultsKt.content((androidx.compose.animation.SharedTransitionScope) this.post, this.activity, (y.K) this.text, (i3.x_2) this.handler, (ArrayList) this.onClick, this.flags, (androidx.compose.animation.AnimatedVisibilityScope) this.onLongClick, this.isSelected, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 composer2 = (Q.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = Q.d_2.b0(this.flags | 1);
                FeedPostCard.render(this.activity, (VkFeedPost) this.post, (String) this.text, (FeedViewModel2) this.handler, this.isSelected, (h6.e_2) this.onClick, (h6.e_2) this.onLongClick, composer2, updateChangedFlags2, this.mode);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * For kind 1 the fields hold what their names say, with flags as the changed value and mode as
     * the defaults value passed last to render.
     */
    public FeedPostContent(Activity activity, VkFeedPost vkFeedPost, String text, FeedViewModel2 feedViewModel2, boolean selected, h6.e_2 onClick, h6.e_2 onLongClick, int changed, int defaults) {
        this.kind = 1;
        this.activity = activity;
        this.post = vkFeedPost;
        this.text = text;
        this.handler = feedViewModel2;
        this.isSelected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = changed;
        this.mode = defaults;
    }
}
