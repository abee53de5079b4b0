/*
 * Forwards a two-argument invoke to one of eleven fixed calls chosen by variant, casting the
 * stored subject and argument to the types that call expects. Each branch casts the first invoke
 * argument to Q.p_2 and casts the second to Integer without using its value. It also derives the
 * last parameter from the stored changedFlags. Variants 0 through 9 each have their own target,
 * and any other value, negatives included, takes the ReportTagList call after the switch. A
 * subject or argument of the wrong type for the chosen variant fails only with a
 * ClassCastException at invoke time, not at construction.
 */
package app.screens;

import app.download3.FeedComposablesKt;

import android.app.Activity;

import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKGroupItem;
import com.vk.sdk.api.model.VkFeedPost;

import app.lists.ApiCallback;
import app.download.ui.ProgressListAdapter;
import app.download.ui.DownloadListAdapter;
import app.albums.PhotoAlbumScreen;
import app.vkfeed.FeedUtils;
import app.collect.Checks;
import licenses.VideoItem;

public final class ComposeCallWrapper implements h6.e_2 {
    /**
     * Picks the target call; every value outside 0 to 9 reaches the same fallback call.
     */
    public final int variant;
    /**
     * Typed Object because the required type depends on variant: variant 4 needs a String here,
     * variant 2 needs a y.K, and variant 6 needs a VKApiUserFull.
     */
    public final Object subject;
    public final Object argument;
    public final int changedFlags;

    /**
     * The parameter order is subject, argument, changedFlags, variant, so variant comes last
     * although it is assigned first.
     */
    public ComposeCallWrapper(Object subject, Object argument, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                // The lowest bit is always forced on before Q.d_2.b0, so changedFlags 6 and 7 both
                // give 6 | 1 = 7 and produce the same call.
                int changed = Q.d_2.b0(this.changedFlags | 1);
                ApiCallback.ProgressListScreen((y.K)this.subject, (ProgressListAdapter)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                ApiCallback.DownloadListScreen((y.K)this.subject, (DownloadListAdapter)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                PhotoAlbumScreen.Content((y.K)this.subject, (Activity)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                AppScreens.MainScreen((i3.x_2)this.subject, (Activity)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                FeedUtils.ProfileTitle((String)this.subject, (String)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).getClass();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                FeedUtils.AvatarImage((String)this.subject, (androidx.compose.ui.Modifier)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                FeedUtils.UserHeader((VKApiUserFull)this.subject, (Activity)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                Checks.GroupHeader((VKGroupItem)this.subject, (Activity)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                FeedComposablesKt.FeedPostReportMenu((VkFeedPost)this.subject, (h6.c_2)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Q.p_2 composer = (Q.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = Q.d_2.b0(this.changedFlags | 1);
                FeedComposablesKt.ReportMenu((VideoItem)this.subject, (h6.c_2)this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
        Q.p_2 composer = (Q.p_2)composerArg;
        ((Integer)changedArg).intValue();
        int changed = Q.d_2.b0(this.changedFlags | 1);
        String tag = (String)this.subject;
        // ReportTagList takes its parameters in a different order from the other targets: changed,
        // composer, the argument cast to h6.c_2, then the subject as tag.
        FeedComposablesKt.ReportTagList(changed, composer, (h6.c_2)this.argument, tag);
        return kotlin.Unit.INSTANCE;
    }
}
