/*
 * Shows a progress list below the given insets, in two levels. Any kind other than 0 pads the
 * modifier c_2.c on top by insets.c() through a_2.k and passes a kind 0 copy to p1_2.a. Kind 0
 * remembers a ProgressListCallback for the adapter and passes it, with the insets, to V5.m_2.e.
 * Both levels call T() instead of building content when changed & 3 is 2 and E() is true.
 */
package app.screens;

import M.p1_2;

import androidx.compose.ui.Modifier;

import app.download.ui.ProgressListAdapter;

public final class VideoAlbumContent implements h6.e_2 {
    public final int kind;
    public final ProgressListAdapter adapter;
    public final y.K insets;

    public VideoAlbumContent(y.K insets, ProgressListAdapter adapter, int kind) {
        this.kind = kind;
        this.insets = insets;
        this.adapter = adapter;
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
                    composer.Z(692242097);
                    ProgressListAdapter adapter = this.adapter;
                    // The callback is rebuilt when h(adapter) reports a change or when P() returns
                    // the sentinel Q.l_2.a, so a different adapter gets a fresh
                    // ProgressListCallback. Otherwise the stored callback is reused. The lookup
                    // sits between Z(692242097) and r(false).
                    boolean changed = composer.h(adapter);
                    Object remembered = composer.P();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new ProgressListCallback(adapter, 0);
                        composer.j0(remembered);
                    }
                    h6.c_2 onProgress = (h6.c_2) remembered;
                    composer.r(false);
                    // The insets of this instance go in as the third argument and onProgress as
                    // the ninth; the other arguments are left at null, false or 0.
                    V5.m_2.e(null, null, this.insets, false, null, null, null, false, onProgress, composer, 0, 251);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 surfaceComposer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && surfaceComposer.E()) {
                    surfaceComposer.T();
                } else {
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
                    y.K insets = this.insets;
                    // topPadding is read from insets.c() on each pass that is not skipped and is
                    // the only non-zero padding passed to a_2.k.
                    float topPadding = insets.c();
                    p1_2.a(androidx.compose.foundation.layout.a_2.k(fillElement, 0.0f, topPadding, 0.0f, 0.0f, 13), null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(-1027361080, new VideoAlbumContent(insets, this.adapter, 0), surfaceComposer), surfaceComposer, 12582912, 126);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
