/*
 * Turns four loosely typed values into composable content according to kind. Kind 0 reads them as
 * a navigation controller, a PhotoAlbumsViewModel, a PhotoAlbumActivity and a list of albums, and
 * passes a ScreenLambda of kind 1 to d1_2.a. Any other kind treats state as a Boolean MutableState
 * and remembers one StateSetter over it as the close action. It then passes the current Boolean,
 * that action and a VideoOptionsMenu to M.d_2.a.
 */
package app.screens;

import M.d1_2;

import app.feed.FeedViewModel2;
import app.feed.PhotoAlbumsViewModel;
import app.download.ui.StateSetter;
import app.download3.VideoOptionsMenu;

import com.vk.sdk.api.model.VKApiVideo;

import java.util.ArrayList;

import mm.vkvideofeeddownload.activity.PhotoAlbumActivity;

public final class PhotoAlbumContent implements h6.e_2 {
    public final int kind;
    /**
     * state, owner, host and extra are cast as i3.x_2, PhotoAlbumsViewModel, PhotoAlbumActivity
     * and ArrayList in kind 0. In every other kind they are cast as MutableState, FeedViewModel2,
     * VKApiVideo and C0.z0_2. Values of another type fail their cast on invoke.
     */
    public final Object state;
    public final androidx.lifecycle.ViewModel owner;
    public final Object host;
    public final Object extra;

    public PhotoAlbumContent(Object state, androidx.lifecycle.ViewModel owner, Object host, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // Skip recomposition when nothing changed.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    PhotoAlbumsViewModel photoAlbumsViewModel = (PhotoAlbumsViewModel) this.owner;
                    ArrayList albums = (ArrayList) this.extra;
                    i3.x_2 navController = (i3.x_2) this.state;
                    PhotoAlbumActivity photoAlbumActivity = (PhotoAlbumActivity) this.host;
                    d1_2.a(androidx.compose.foundation.layout.c_2.c, null, null, null, null, 0, 0L, 0L, null, Y.b_2.b(-1813075119, new ScreenLambda(navController, photoAlbumsViewModel, photoAlbumActivity, albums, 1), composer), composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 menuComposer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && menuComposer.E()) {
                    menuComposer.T();
                } else {
                    androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.state;
                    // The Boolean is read from the state during this pass and passed as the first
                    // argument of M.d_2.a.
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    menuComposer.Z(1825354834);
                    // When P() returns the sentinel Q.l_2.a, a StateSetter of kind 18 is built
                    // over expandedState and stored with j0. Any other returned value is reused as
                    // the close action. This lookup sits between Z(1825354834) and r(false).
                    Object remembered = menuComposer.P();
                    if (remembered == Q.l_2.a) {
                        remembered = new StateSetter(expandedState, 18);
                        menuComposer.j0(remembered);
                    }
                    h6.a_2 closeAction = (h6.a_2) remembered;
                    menuComposer.r(false);
                    // VideoOptionsMenu receives the same expandedState as the close action, so
                    // both work on one state object.
                    M.d_2.a(expanded, closeAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, Y.b_2.b(-1430466605, new VideoOptionsMenu((FeedViewModel2) this.owner, (VKApiVideo) this.host, (C0.z0_2) this.extra, expandedState), menuComposer), menuComposer, 48, 48);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
