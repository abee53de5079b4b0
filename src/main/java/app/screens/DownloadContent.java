/*
 * Builds a download screen in two layers selected by variant. Any value other than 0 calls
 * ThemeKt.AppTheme with a new variant-0 DownloadContent as its block. Variant 0 gets a
 * navController, starts a DownloadsLaunchCoroutine on a scope taken from the activity when the
 * stored block is replaced, and then passes d1_2.a two blocks. The first, ScreenContent2, gets the
 * navController. The second, BookmarksScreenContent, gets the navController, the same state and
 * the activity. The activity and the ParcelableSnapshotMutableState pass unchanged through both
 * layers.
 */
package app.screens;

import M.d1_2;
import r6.y_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import i3.D_2;
import app.vkfeed.FeedUtils;
import app.theme.ThemeKt;
import mm.vkvideofeeddownload.activity.DownloadActivity;

public final class DownloadContent implements h6.e_2 {
    public final int variant;
    public final DownloadActivity activity;
    public final ParcelableSnapshotMutableState state;

    public DownloadContent(DownloadActivity activity, ParcelableSnapshotMutableState state, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2)composerArg;
                // Only when the low two bits of changedArg equal 2 and composer.E() is true does
                // T() alone run, with no launch. For example 6 & 3 = 2 can take this path, while 7
                // & 3 = 3 always rebuilds.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    i3.x_2 navController = FeedUtils.rememberNavController(new D_2[0], composer);
                    DownloadActivity downloadActivity = this.activity;
                    androidx.lifecycle.q_2 lifecycleScope = androidx.lifecycle.U_2.h(downloadActivity);
                    // The Z call with this fixed key is matched by the r(false) after the launch,
                    // so code added between them stays inside that pair.
                    composer.Z(572987026);
                    // The bitwise | makes both composer.h and composer.f run on every pass;
                    // writing || would skip composer.f whenever composer.h is true.
                    boolean changed = composer.h(downloadActivity) | composer.f(this.state);
                    Object launchBlock = composer.P();
                    // A new DownloadsLaunchCoroutine is made only when either check is true or the
                    // stored value is Q.l_2.a. Otherwise the stored block is reused.
                    // The block is launched only when it is made, not on every recomposition.
                    if (changed || launchBlock == Q.l_2.a) {
                        launchBlock = new DownloadsLaunchCoroutine(downloadActivity, this.state);
                        composer.j0(launchBlock);
                        y_2.s(lifecycleScope, null, null, launchBlock, 3);
                    }
                    composer.r(false);
                    d1_2.a(androidx.compose.foundation.layout.c_2.c, null, Y.b_2.b(-1306255294, new ScreenContent2(0, navController), composer), null, null, 0, 0L, 0L, null, Y.b_2.b(1510071608, new BookmarksScreenContent(navController, this.state, downloadActivity, 0), composer), composer, 805306758, 506);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        Q.p_2 composer = (Q.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            // Always builds the inner layer as variant 0 with the same activity and state, so this
            // branch never reaches itself again.
            ThemeKt.AppTheme(false, false, Y.b_2.b(-1613064153, new DownloadContent(this.activity, this.state, 0), composer), composer, 384);
        }
        return kotlin.Unit.INSTANCE;
    }
}
