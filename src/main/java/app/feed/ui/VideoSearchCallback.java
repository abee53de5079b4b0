/*
 * Wraps one VideoSearchScreen.content call as a composable two-argument function, forwarding all
 * eleven captured values plus the composer and two flag words.
 */
package app.feed.ui;

import android.app.Activity;

import app.feed.PhotoAlbumsViewModel;
import app.videosearch.VideoSearchScreen;

public final class VideoSearchCallback implements h6.e_2 {
    public final androidx.compose.animation.SharedTransitionScope scope;
    public final y.K insets;
    public final i3.x_2 navigator;
    public final PhotoAlbumsViewModel viewModel;
    public final String ownerId;
    public final boolean flag;
    public final String albumId;
    public final String title;
    public final String type;
    public final Activity activity;
    public final androidx.compose.animation.AnimatedVisibilityScope listState;
    public final int changed;
    public final int changedHigh;

    public VideoSearchCallback(androidx.compose.animation.SharedTransitionScope scope, y.K insets, i3.x_2 navigator, PhotoAlbumsViewModel viewModel, String ownerId, boolean flag, String albumId, String title, String type, Activity activity, androidx.compose.animation.AnimatedVisibilityScope listState, int changed, int changedHigh) {
        this.scope = scope;
        this.insets = insets;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.ownerId = ownerId;
        this.flag = flag;
        this.albumId = albumId;
        this.title = title;
        this.type = type;
        this.activity = activity;
        this.listState = listState;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming second argument is read as a number and discarded; only the two stored flag
        // words reach the call.
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the low word is ORed with 1 before Q.d_2.b0; for example, changed 8 becomes 9,
        // while changedHigh 8 goes to b0 as 8.
        int changedFlags = Q.d_2.b0(this.changed | 1);
        int changedHighFlags = Q.d_2.b0(this.changedHigh);
        // The composer is passed after the eleven captured values and before the two flag words.
        VideoSearchScreen.content(this.scope, this.insets, this.navigator, this.viewModel, this.ownerId, this.flag, this.albumId, this.title, this.type, this.activity, this.listState, composer, changedFlags, changedHighFlags);
        return kotlin.Unit.INSTANCE;
    }
}
