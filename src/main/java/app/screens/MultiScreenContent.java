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

/**
 * One holder for eight screens, chosen by kind. Each constructor places its arguments in different
 * slots, so a slot's type depends on which constructor built the instance.
 */
public final class MultiScreenContent implements h6.e_2 {
    public final int kind;
    public final Object third;
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * General form: flags, kind, then first, second, third in that order. Kinds 0, 1, 2 and 6 rely
     * on it.
     */
    public MultiScreenContent(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }

    /**
     * Fixes kind 7, which falls to the default branch. The video item goes to first, the callback
     * to second and the activity to third.
     */
    public MultiScreenContent(VideoItem videoItem, Activity mainActivity, h6.c_2 feedCenterUtils, int flags) {
        this.kind = 7;
        this.first = videoItem;
        this.third = mainActivity;
        this.second = feedCenterUtils;
        this.flags = flags;
    }

    /**
     * Fixes kind 5. The video goes to first, the screen lambda to second and the activity to
     * third.
     */
    public MultiScreenContent(Activity activity, VKApiVideo vKApiVideo, h6.e_2 componentScreen, int flags) {
        this.kind = 5;
        this.third = activity;
        this.first = vKApiVideo;
        this.second = componentScreen;
        this.flags = flags;
    }

    /**
     * Insets go to second, the view model to first and the activity to third. The casts in kinds 3
     * and 4 match this layout.
     */
    public MultiScreenContent(y.K insets, androidx.lifecycle.ViewModel viewModel, Activity activity, int i, int i2) {
        this.kind = i2;
        this.second = insets;
        this.first = viewModel;
        this.third = activity;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        int flags = this.flags;
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        Integer changed = (Integer) obj2;
        // Each case casts the slots to fixed types. A kind paired with the wrong constructor
        // throws ClassCastException here.
        switch (kind) {
            case 0: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                AppScreens.ContentScreen((i3.x_2) first, (y.K) second, (Activity) third, composer, updatedFlags);
                return unit;
            }
            case 1: {
                // Like intValue in the other cases, this throws if changed is null; the value
                // itself is unused.
                changed.getClass();
                int initialValue = VideoAlbumActivity.INITIAL_VALUE;
                int updatedFlags = Q.d_2.b0(flags | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Activity activity = (Activity) third;
                ((VideoAlbumActivity) first).Content(modifier, activity, composer, updatedFlags);
                return unit;
            }
            case 2: {
                changed.getClass();
                int updatedFlags = Q.d_2.b0(flags | 1);
                String str = (String) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                FeedUtils.StatCounter((String) first, str, modifier, composer, updatedFlags);
                return unit;
            }
            case 3: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                V5.m_2.d((y.K) second, (FaveViewModel) first, (Activity) third, composer, updatedFlags);
                return unit;
            }
            case 4: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                AppContextHolder.NewsfeedScreen((y.K) second, (NewsfeedViewModel) first, (Activity) third, composer, updatedFlags);
                return unit;
            }
            case 5: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                AppContextHolder.VideoScreen((Activity) third, (VKApiVideo) first, (h6.e_2) second, composer, updatedFlags);
                return unit;
            }
            case 6: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                FeedComposablesKt.ReportFormRow((String) first, (FeedViewModel) second, (h6.c_2) third, composer, updatedFlags);
                return unit;
            }
            // Handles kind 7 and any kind not listed above.
            default: {
                changed.intValue();
                int updatedFlags = Q.d_2.b0(flags | 1);
                FeedComposablesKt.ZennonexDownloadPanel((VideoItem) first, (Activity) third, (h6.c_2) second, composer, updatedFlags);
                return unit;
            }
        }
    }
}
