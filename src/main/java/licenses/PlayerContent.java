/*
 * Compose content lambda for the player screen, whose kind picks its role. Kind 0 renders the
 * panel composable for the stored video and activity while panelShown is true. Any other kind
 * wraps a new kind-0 instance, sharing the same video, activity and state, inside AppTheme. Both
 * kinds first test the low two bits of the second argument together with the composer's E, and
 * when the bits equal 2 and E is true they only call T.
 */
package licenses;

import callbacks.StateCallback;

import androidx.compose.runtime.State;
import Q.l_2;
import Q.p_2;

import kotlin.Unit;

import app.download3.FeedComposablesKt;

import theme.ThemeKt;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import mm.vkvideofeeddownload.player.PlayerActivity;

public final class PlayerContent implements h6.e_2 {
    public final VideoItem video;
    public final PlayerActivity activity;
    public final ParcelableSnapshotMutableState panelShown;
    public final int kind;

    public PlayerContent(VideoItem video, PlayerActivity activity, ParcelableSnapshotMutableState panelShown, int kind) {
        this.kind = kind;
        this.video = video;
        this.activity = activity;
        this.panelShown = panelShown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Shows the download panel while the state holds true.
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    State state = this.panelShown;
                    // When the state is false nothing is drawn, and the callback lookup is skipped
                    // as well.
                    if ((Boolean) state.getValue()) {
                        composer.Z(1219961254);
                        boolean changed = composer.f(state);
                        Object remembered = composer.P();
                        // The stored callback is reused across calls. A new StateCallback over the
                        // same state is created and stored through j0 only when f(state) returns
                        // true or P yields l_2.a.
                        if (changed || remembered == l_2.a) {
                            remembered = new StateCallback(4, state);
                            composer.j0(remembered);
                        }
                        h6.c_2 callback = (h6.c_2) remembered;
                        composer.r(false);
                        FeedComposablesKt.ZennonexDownloadPanel(this.video, this.activity, callback, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // The inner lambda is a new kind-0 PlayerContent, so the panel logic above
                    // runs inside the theme.
                    ThemeKt.AppTheme(false, false, Y.b_2.b(2118943235, new PlayerContent(this.video, this.activity, this.panelShown, 0), composer), composer, 384);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
