package app.screens;

import M.p1_2;

import app.download.ui.DownloadListAdapter;

/**
 * Any variant but 0 lays out p1_2.a around variant 0. Variant 0 passes insets to V5.m_2.e
 * along with a content block built from adapter.
 */
public final class VideoListContent2 implements h6.e_2 {
    public final int variant;
    public final y.K insets;
    public final DownloadListAdapter adapter;

    public VideoListContent2(y.K insets, DownloadListAdapter adapter, int variant) {
        this.variant = variant;
        this.insets = insets;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    composer.Z(787808518);
                    boolean changed = composer.h(this.adapter);
                    Object content = composer.P();
                    // AlbumRecyclerFactory is rebuilt only when composer.h(adapter) is true or the
                    // stored value is Q.l_2.a. Otherwise the same block is passed on.
                    if (changed || content == Q.l_2.a) {
                        content = new AlbumRecyclerFactory(this.adapter, 0);
                        composer.j0(content);
                    }
                    composer.r(false);
                    V5.m_2.e(null, null, this.insets, false, null, null, null, false, (kotlin.jvm.functions.Function1)content, composer, 0, 251);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        Q.p_2 composer = (Q.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            // insets.c() is read on every run of this branch and goes in as the second float
            // of a_2.k.
            p1_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, this.insets.c(), 0.0f, 0.0f, 13), null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(-1752607649, new VideoListContent2(this.insets, this.adapter, 0), composer), composer, 12582912, 126);
        }
        return kotlin.Unit.INSTANCE;
    }
}
