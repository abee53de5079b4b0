/*
 * Packs up to three untyped objects, a flag value and a kind into one h6.e_2 callback. When it is
 * invoked with a composer and an Integer, the callback casts the stored objects and forwards them
 * to one of eight screen functions. Each branch forces the lowest flag bit on, passes the result
 * of Q.d_2.b0 as the last argument and returns kotlin.Unit. The VideoItem constructor fixes kind 7
 * and the VKApiVideo constructor fixes kind 5. The general and insets constructors take the kind
 * from the caller, so the kind must match a branch that expects those types in those slots.
 */
package app.screens;

import app.context.AppContextHolder;
import app.download3.FeedComposablesKt;
import app.feed.FaveViewModel;
import app.feed.FeedViewModel;
import app.feed.NewsfeedViewModel;
import app.vkfeed.FeedUtils;
import licenses.VideoItem;

import android.app.Activity;

import com.vk.sdk.api.model.VKApiVideo;

import mm.vkvideofeeddownload.activity.VideoAlbumActivity;

public final class MultiScreenContent implements h6.e_2 {
    public final int kind;
    /**
     * The third slot holds an Activity in kinds 0, 1, 3, 4, 5 and 7, a Modifier in kind 2 and an
     * h6.c_2 callback in kind 6.
     */
    public final Object third;
    public final int flags;
    /**
     * The first slot holds an i3.x_2 in kind 0, a VideoAlbumActivity in kind 1, a String in kinds
     * 2 and 6, a FaveViewModel in kind 3, a NewsfeedViewModel in kind 4, a VKApiVideo in kind 5
     * and a VideoItem in kind 7.
     */
    public final Object first;
    /**
     * The second slot holds a y.K in kinds 0, 3 and 4, a Modifier in kind 1, a String in kind 2,
     * an h6.e_2 in kind 5, a FeedViewModel in kind 6 and an h6.c_2 in kind 7.
     */
    public final Object second;

    public MultiScreenContent(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Kind 7 falls to the default branch, which reads the callback from the second slot and the
     * activity from the third, matching this assignment.
     */
    public MultiScreenContent(VideoItem videoItem, Activity activity, h6.c_2 callback, int flags) {
        this.kind = 7;
        this.first = videoItem;
        this.third = activity;
        this.second = callback;
        this.flags = flags;
    }

    /**
     * Kind 5 layout: the video goes first, the inner h6.e_2 second and the activity third, as the
     * AppContextHolder.VideoScreen branch casts them.
     */
    public MultiScreenContent(Activity activity, VKApiVideo video, h6.e_2 screenContent, int flags) {
        this.kind = 5;
        this.third = activity;
        this.first = video;
        this.second = screenContent;
        this.flags = flags;
    }

    /**
     * The view model goes in the first slot and the insets in the second, which fits kinds 3 and
     * 4, since those branches read a view model first and a y.K second.
     */
    public MultiScreenContent(y.K insets, androidx.lifecycle.ViewModel viewModel, Activity activity, int flags, int kind) {
        this.kind = kind;
        this.second = insets;
        this.first = viewModel;
        this.third = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        int flags = this.flags;
        Q.p_2 composer = (Q.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                AppScreens.ContentScreen((i3.x_2) first, (y.K) second, (Activity) third, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // In kinds 1 and 2 the changed argument is only null-checked through getClass();
                // the other branches unbox it and ignore the value.
                changed.getClass();
                int updatedFlags = Q.d_2.b0(flags | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Activity activity = (Activity) third;
                ((VideoAlbumActivity) first).Content(modifier, activity, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int updatedFlags = Q.d_2.b0(flags | 1);
                String label = (String) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                FeedUtils.StatCounter((String) first, label, modifier, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                V5.m_2.d((y.K) second, (FaveViewModel) first, (Activity) third, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                AppContextHolder.NewsfeedScreen((y.K) second, (NewsfeedViewModel) first, (Activity) third, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                AppContextHolder.VideoScreen((Activity) third, (VKApiVideo) first, (h6.e_2) second, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                FeedComposablesKt.ReportFormRow((String) first, (FeedViewModel) second, (h6.c_2) third, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind outside 0 to 6 lands here, and the VideoItem constructor relies on this
            // by setting kind 7.
            default: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                FeedComposablesKt.ZennonexDownloadPanel((VideoItem) first, (Activity) third, (h6.c_2) second, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
