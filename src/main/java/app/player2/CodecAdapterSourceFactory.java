/*
 * Picks the factory that builds the adapter for each request: v_2 when Util.a and a TV-screen
 * system feature check allow it, and m5.e_2 otherwise.
 */
package app.player2;

import G.v_2;

import U1.G_2;

import X1.Util;
import X1.b_2;

import java.io.IOException;

import k2.h;
import k2.i;

import mm.vkvideofeeddownload.player.PlayerActivity;

public final class CodecAdapterSourceFactory implements i {
    public final PlayerActivity activity;

    public CodecAdapterSourceFactory(PlayerActivity player) {
        this.activity = player;
    }

    @Override
    public k2.j_2 a(h mediaItem) throws IOException {
        int apiVersion = Util.a;
        // Asynchronous adapter on API 31+, and on API 28-30 only for Amazon TV devices
        boolean shouldUseAsync = true;
        // With Util.a below 23 the whole check is skipped, so the initial true of shouldUseAsync
        // is ignored and m5.e_2 is used.
        if (apiVersion >= 23) {
            if (apiVersion < 31) {
                PlayerActivity activity = this.activity;
                if (apiVersion < 28 || !activity.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                    shouldUseAsync = false;
                }
            }
            if (shouldUseAsync) {
                // The track type taken from mediaItem.c.m feeds both the debug log line and the
                // v_2 factory.
                int trackType = G_2.h(mediaItem.c.m);
                b_2.v("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.F(trackType));
                return new v_2(trackType).a(mediaItem);
            }
        }
        return new m5.e_2().a(mediaItem);
    }
}
