/*
 * Implements Player on top of one delegate object whose runtime class depends on how the instance
 * was built: the player implementation, a PlayerState, a Window, NotificationData or a container
 * chosen by the int constructor. Many Player calls switch on type, running their logic on this
 * instance when type is 2 and otherwise forwarding the call to delegate, viewed as another
 * PlayerDelegate. Seek helpers read the timeline from K() and the index from B(), find a neighbour
 * with timeline.e or timeline.k, and end in seekToInternal or stopPlayback. A cast of delegate or
 * this that does not match the instance's construction throws ClassCastException.
 */
package app.player;

import media.MediaItemCollection;
import media.MediaSource;
import media.PlaybackParameters;
import media.Player;
import media.PlayerListener;
import media.Timeline;
import media.Window;

import collect.ImmutableList;
import collect.Lists;

import util.Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.p0_2;

import exoplayer.EventCallback;
import exoplayer.ExoPlayerImpl;

import session.SessionCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import notification.NotificationData;

import icon.IconUtil;

import command.SessionCommands;

import measurement.DeviceInfo;
import measurement.Decoder;
import measurement.ParameterSet;
import measurement.PlayerState;
import measurement.PlayerStateProvider;
import measurement.TrackGroups;
import measurement.VideoSize;

import cues.Cues;
import subtitle.SubtitleCues;

import text.TimedCues;

import state.EqualityPolicy;
import state.StateFactory;

public abstract class PlayerDelegate implements Player, PlayerStateProvider {

    // Selects the role of this instance; 2 means the instance is itself the player.
    public final int type;
    /**
     * Holds a different kind of object depending on the method that reads it: the player for
     * forwarded calls, a PlayerState for the state getters, a Window for timeline queries, and
     * NotificationData for buildNotificationViews. Each method casts it to the kind it expects.
     */
    public Object delegate;

    public abstract void setPlayerState(Object o);
    public abstract void setSessionCommands(SessionCommands sessionCommands);
    public abstract void clearCallbacks();
    public abstract void addObserver(u_2 observer);
    public abstract void removeObserver(u_2 observer);
    public abstract void addCallback(SessionCallback c);
    public abstract o_2 getLifecycle();
    public abstract void seekToInternal(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);
    public abstract Object getPlayerData();
    public abstract Object getSessionToken();

    /**
     * Forwards to the delegate player's seekToInternal with position -9223372036854775807L and
     * false, the same arguments seekToDefaultPosition uses for the index from B().
     */
    public void seekToIndex(int mediaItemIndex) {
        ((PlayerDelegate) (ExoPlayer) delegate).seekToInternal(mediaItemIndex, -9223372036854775807L, false);
    }

    /**
     * Keeps the index from B() on this instance and changes only the position; the first parameter
     * is not read, so callers pass values such as 5, 7, 11 and 12 there.
     */
    public void seekToPositionInternal(int mediaItemIndex, long positionMs) {
        seekToInternal(((ExoPlayerImpl) this).B(), positionMs, false);
    }

    public void stopPlayback() {
        ((ExoPlayerImpl) this).E1();
    }

    /**
     * Stores type and delegate as given; PlaybackSession calls this with type 0 and a
     * LooperHolder.
     */
    public PlayerDelegate(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Fixes type at 8 and rejects a null PlayerState with a NullPointerException, so the
     * PlayerState getters below can cast delegate back.
     */
    public PlayerDelegate(PlayerState impl) {
        this.type = 8;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(impl);
        this.delegate = impl;
    }

    /**
     * Picks a fresh delegate from type: 2 gets a Window that the timeline queries reuse, 4 an
     * AtomicReference holding null, 7 a state made from FALSE with structural equality, 6 leaves
     * delegate null, and any other value a new LinkedHashMap.
     */
    public PlayerDelegate(int type) {
        this.type = type;
        switch (type) {
            default:
                this.delegate = new LinkedHashMap<>();
                return;
            case 2:
                this.delegate = new Window();
                return;
            case 4:
                this.delegate = new AtomicReference<>(null);
                return;
            case 6:
                return;
            case 7:
                this.delegate = StateFactory.create(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
                return;
        }
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }
    public void updateCurrentIndex(int mediaItemIndex) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }
    public void updateShuffleMode(boolean isShuffled) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }
    public void updateRepeatMode(int repeatMode) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }
    public void setAudioSessionInternal(int sessionId) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }
    public void updateAudioSessionId(int type, int sessionId) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }
    public void prepareInternal() {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }

    public boolean isLoading() {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
        return false;
    }

    public void releaseInternal() {
        ((ExoPlayerImpl) (ExoPlayer) delegate).E1();
    }

    public void setMediaSourceInternal(MediaSource source, boolean isPlaying) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).setMediaSourceInternal(source, isPlaying);
    }

    /**
     * Compares with equals, not identity, so an equal but distinct parameters object neither
     * replaces P nor fires event 15; only a real change stores it and queues an
     * EventCallback(impl, 3) through m.e.
     */
    public void updatePlaybackParameters(PlaybackParameters parameters) {
        ExoPlayerImpl impl = (ExoPlayerImpl) (ExoPlayer) delegate;
        impl.E1();
        if (!parameters.equals(impl.P)) {
            impl.P = parameters;
            EventCallback callback = new EventCallback(impl, 3);
            impl.m.e(15, callback);
        }
    }

    /**
     * Runs volume through Util.i with bounds 0 and 1; only if that result differs from c0 is it
     * stored, passed to t1 multiplied by C.g, and reported as event 22. An unchanged value
     * triggers nothing.
     */
    public void setVolumeInternal(float volume) {
        ExoPlayerImpl impl = (ExoPlayerImpl) (ExoPlayer) delegate;
        impl.E1();
        float clamped = Util.i(volume, 0.0F, 1.0F);
        if (impl.c0 != clamped) {
            impl.c0 = clamped;
            impl.t1(1, 2, impl.C.g * clamped);
            p0_2 event = new p0_2(clamped, 2);
            impl.m.e(22, event);
        }
    }

    /**
     * Returns c0 as last stored, so it reflects the value after Util.i, not necessarily the
     * argument given to setVolumeInternal.
     */
    public float getVolume() {
        ExoPlayerImpl impl = (ExoPlayerImpl) (ExoPlayer) delegate;
        impl.E1();
        return impl.c0;
    }

    public void setVideoSurfaceInternal(Surface view) {
        ExoPlayerImpl impl = (ExoPlayerImpl) (ExoPlayer) delegate;
        impl.E1();
        impl.r1();
        impl.y1(view);
        // l1 gets 0 for both arguments when the surface is removed and -1 for both when one is
        // attached, after r1 and y1 have run in that order.
        int size;
        if (view == null) {
            size = 0;
        } else {
            size = -1;
        }
        impl.l1(size, size);
    }

    /**
     * Calls C.d with o(), then z1(null), then replaces e0 with a TimedCues holding the empty list
     * and m0.s as its time.
     */
    public void clearPlaybackState() {
        ExoPlayerImpl impl = (ExoPlayerImpl) (ExoPlayer) delegate;
        impl.E1();
        impl.C.d(1, impl.o());
        impl.z1(null);
        Object emptyCues = TimedCues.EMPTY;
        ImmutableList empty = ImmutableList.e;
        long positionUs = impl.m0.s;
        impl.e0 = new TimedCues(positionUs, empty);
    }

    public void addMediaItemsInternal(List list) {
        PlayerDelegate player = (PlayerDelegate) (ExoPlayer) delegate;
        ((ExoPlayerImpl) player).V0(Integer.MAX_VALUE, list);
    }

    /**
     * Moves a range of one item: from 2 to 5 becomes m1(2, 3, 5); equal indices skip the call
     * entirely.
     */
    public void moveMediaItemInternal(int from, int to) {
        PlayerDelegate player = (PlayerDelegate) (ExoPlayer) delegate;
        if (from != to) {
            ((ExoPlayerImpl) player).m1(from, from + 1, to);
        }
    }

    /**
     * Passes the range index to index + 1, so 4 becomes o1(4, 5); clearMediaItems uses the same
     * call with 0 and Integer.MAX_VALUE.
     */
    public void removeMediaItemInternal(int index) {
        PlayerDelegate player = (PlayerDelegate) (ExoPlayer) delegate;
        ((ExoPlayerImpl) player).o1(index, index + 1);
    }

    public void clearMediaItems() {
        ((ExoPlayerImpl) this).o1(0, Integer.MAX_VALUE);
    }

    /**
     * Wraps mediaItems with Lists.q and hands s1 the range mediaItemIndex to mediaItemIndex + 1,
     * so 3 gives s1(list, 3, 4).
     */
    public void addMediaItemAt(int mediaItemIndex, MediaItemCollection mediaItems) {
        PlayerDelegate player = (PlayerDelegate) (ExoPlayer) delegate;
        ImmutableList list = Lists.q(mediaItems);
        ((ExoPlayerImpl) player).s1(list, mediaItemIndex, mediaItemIndex + 1);
    }

    public String getMediaId() {
        return null;
    }

    /**
     * Passes the Window held in delegate to timeline.m for index B() and returns the i flag of the
     * result; when K().p() holds, the lookup is skipped and the answer is false.
     */
    @Override
    public boolean isCurrentMediaItemDynamic() {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        Timeline timeline = impl.K();
        return
            !timeline.p() &&
            timeline.m(impl.B(), (Window) delegate, 0L).i
        ;
    }

    /**
     * Same lookup as isCurrentMediaItemDynamic, reading the h flag instead.
     */
    @Override
    public boolean isCurrentMediaItemSeekable() {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        Timeline timeline = impl.K();
        return
            !timeline.p() &&
            timeline.m(impl.B(), (Window) delegate, 0L).h
        ;
    }

    /**
     * Asks timeline.e for the neighbour of B(), passing a repeat mode of 1 as 0 and H as the third
     * argument; -1, which is also used when K().p() holds, means there is no next item. E1 runs
     * before each field read.
     */
    @Override
    public boolean hasNextMediaItem() {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        Timeline timeline = impl.K();
        int mediaItemIndex;
        if (timeline.p()) {
            mediaItemIndex = -1;
        } else {
            int currentIndex = impl.B();
            impl.E1();
            int repeatMode = impl.G;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            impl.E1();
            mediaItemIndex = timeline.e(currentIndex, repeatMode, impl.H);
        }
        return mediaItemIndex != -1;
    }

    @Override
    public Cues getCurrentCues() {
        return ((PlayerState) delegate).cues;
    }

    /**
     * Unlike getCurrentCues and getContext, this getter passes the field through
     * PlayerState.checkInitialized before returning it.
     */
    @Override
    public Decoder getVideoDecoder() {
        Decoder decoder = ((PlayerState) delegate).decoder;
        PlayerState.checkInitialized(decoder);
        return decoder;
    }

    /**
     * Applies the same check as getVideoDecoder, then calls verifyDecoder on the decoder itself.
     */
    public void verifyDecoder() {
        Decoder decoder = ((PlayerState) delegate).decoder;
        PlayerState.checkInitialized(decoder);
        decoder.verifyDecoder();
    }

    @Override
    public Context getContext() {
        return ((PlayerState) delegate).context;
    }

    @Override
    public TrackGroups getCurrentTracks() {
        TrackGroups trackGroups = ((PlayerState) delegate).trackGroups;
        PlayerState.checkInitialized(trackGroups);
        return trackGroups;
    }

    public DeviceInfo getDeviceInfo() {
        return ((PlayerState) delegate).deviceInfo;
    }

    @Override
    public SubtitleCues getCues() {
        return ((PlayerState) delegate).subtitleCues;
    }

    /**
     * Uses PlayerState.checkComponent rather than checkInitialized; getVideoSizeState does the
     * same.
     */
    public ParameterSet getSessionState() {
        ParameterSet parameterSet = ((PlayerState) delegate).parameterSet;
        PlayerState.checkComponent(parameterSet);
        return parameterSet;
    }

    public VideoSize getVideoSizeState() {
        VideoSize videoSize = ((PlayerState) delegate).videoSize;
        PlayerState.checkComponent(videoSize);
        return videoSize;
    }

    /**
     * With type 2 the list from Lists.q goes straight to X on this instance; any other type
     * forwards the unchanged collection to the delegate's setMediaItem, which runs its own switch.
     */
    @Override
    public void setMediaItem(MediaItemCollection mediaItems) {
        switch (this.type) {
            case 2:
                ImmutableList list = Lists.q(mediaItems);
                ((ExoPlayerImpl) this).X(list);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) this.delegate).setMediaItem(mediaItems);
                return;
        }
    }

    /**
     * Type 2 calls d with the list, 0 and ms; other types forward both arguments unchanged.
     */
    @Override
    public void setMediaItem(MediaItemCollection mediaItems, long ms) {
        switch (this.type) {
            case 2:
                ImmutableList list = Lists.q(mediaItems);
                ((ExoPlayerImpl) this).d(list, 0, ms);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) this.delegate).setMediaItem(mediaItems, ms);
                return;
        }
    }

    /**
     * For type 2: if K().p() or f() holds, it calls stopPlayback. With a next item it seeks there.
     * With no next item but a live, dynamic window, it reseeks the current item with position
     * -9223372036854775807L. Otherwise it calls stopPlayback.
     */
    @Override
    public void seekToNext() {
        switch (this.type) {
            case 2:
                ExoPlayerImpl impl = (ExoPlayerImpl) this;
                if (!impl.K().p() && !impl.f()) {
                    // The neighbour is recomputed here with the same rules as hasNextMediaItem,
                    // and each outcome, -1 included, gets its own branch.
                    if (this.hasNextMediaItem()) {
                        Timeline timeline = impl.K();
                        int mediaItemIndex;
                        if (timeline.p()) {
                            mediaItemIndex = -1;
                        } else {
                            int currentIndex = impl.B();
                            impl.E1();
                            int repeatMode = impl.G;
                            if (repeatMode == 1) {
                                repeatMode = 0;
                            }
                            impl.E1();
                            mediaItemIndex = timeline.e(currentIndex, repeatMode, impl.H);
                        }
                        if (mediaItemIndex == -1) {
                            this.stopPlayback();
                        } else if (mediaItemIndex == impl.B()) {
                            this.seekToInternal(impl.B(), -9223372036854775807L, true);
                        } else {
                            this.seekToInternal(mediaItemIndex, -9223372036854775807L, false);
                        }
                    } else if (this.isCurrentMediaItemLive() && this.isCurrentMediaItemDynamic()) {
                        this.seekToInternal(impl.B(), -9223372036854775807L, false);
                    } else {
                        this.stopPlayback();
                    }
                } else {
                    this.stopPlayback();
                }
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) this.delegate).seekToNext();
                return;
        }
    }

    /**
     * Type 2 reads w after E1 and moves that many milliseconds ahead through seekByOffset with 12;
     * seekBack mirrors this with -v and 11.
     */
    @Override
    public void seekForward() {
        switch (this.type) {
            case 2:
                ExoPlayerImpl impl = (ExoPlayerImpl) this;
                impl.E1();
                this.seekByOffset(12, impl.w);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) this.delegate).seekForward();
                return;
        }
    }

    /**
     * Returns the a() result of the Window filled for B(), or false when K().p() holds; seekToNext
     * and seekToPrevious combine it with the dynamic and seekable checks.
     */
    @Override
    public boolean isCurrentMediaItemLive() {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        Timeline timeline = impl.K();
        return !timeline.p() && timeline.m(impl.B(), (Window) delegate, 0L).a();
    }

    /**
     * Forwards with value 6 to the delegate's seekToNextItemInternal.
     */
    public void seekToNextItem() {
        ((PlayerDelegate) (ExoPlayer) this.delegate).seekToNextItemInternal(6);
    }

    /**
     * Finds a neighbour through timeline.k, the same lookup hasPreviousMediaItem uses. It calls
     * stopPlayback on -1, reseeks with true when k returns B(), and otherwise seeks the new index
     * with false. seekToPrevious calls it with 7.
     */
    public void seekToNextItemInternal(int command) {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        Timeline timeline = impl.K();
        int mediaItemIndex;
        if (timeline.p()) {
            mediaItemIndex = -1;
        } else {
            int currentIndex = impl.B();
            impl.E1();
            int repeatMode = impl.G;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            impl.E1();
            mediaItemIndex = timeline.k(currentIndex, repeatMode, impl.H);
        }
        if (mediaItemIndex == -1) {
            this.stopPlayback();
            return;
        }
        if (mediaItemIndex == impl.B()) {
            this.seekToInternal(impl.B(), -9223372036854775807L, true);
        } else {
            this.seekToInternal(mediaItemIndex, -9223372036854775807L, false);
        }
    }

    /**
     * Works on the delegate rather than this: it computes the neighbour with timeline.e as
     * hasNextMediaItem does and ends in the delegate's stopPlayback or seekToInternal. getClass()
     * throws NullPointerException when delegate is null.
     */
    public void seekToPreviousItem() {
        PlayerDelegate player = (PlayerDelegate) (ExoPlayer) this.delegate;
        player.getClass();
        ExoPlayerImpl impl = (ExoPlayerImpl) player;
        Timeline timeline = impl.K();
        int mediaItemIndex;
        if (timeline.p()) {
            mediaItemIndex = -1;
        } else {
            int currentIndex = impl.B();
            impl.E1();
            int repeatMode = impl.G;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            impl.E1();
            mediaItemIndex = timeline.e(currentIndex, repeatMode, impl.H);
        }
        if (mediaItemIndex == -1) {
            player.stopPlayback();
        } else if (mediaItemIndex == impl.B()) {
            player.seekToInternal(impl.B(), -9223372036854775807L, true);
        } else {
            player.seekToInternal(mediaItemIndex, -9223372036854775807L, false);
        }
    }

    /**
     * Both branches call seekToInternal with false, type 2 on this instance and other types on the
     * delegate.
     */
    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        switch (this.type) {
            case 2:
                this.seekToInternal(mediaItemIndex, positionMs, false);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) delegate).seekToInternal(mediaItemIndex, positionMs, false);
                return;
        }
    }

    /**
     * Type 2 seeks to B() with -9223372036854775807L, the same position seekToNext and seekToIndex
     * pass when no position is given.
     */
    @Override
    public void seekToDefaultPosition() {
        switch (this.type) {
            case 2:
                ExoPlayerImpl impl = (ExoPlayerImpl) this;
                this.seekToInternal(impl.B(), -9223372036854775807L, false);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) delegate).seekToDefaultPosition();
                return;
        }
    }

    /**
     * For type 2: if K().p() or f() holds, it calls stopPlayback. If the window is live but not
     * seekable, it can only step to the neighbour through seekToNextItemInternal(7), or stop when
     * there is none. Otherwise it steps to the neighbour when one exists and Z() is at most x;
     * every other case restarts the current item at 0.
     */
    @Override
    public void seekToPrevious() {
        switch (this.type) {
            case 2:
                ExoPlayerImpl impl = (ExoPlayerImpl) this;
                if (!impl.K().p() && !impl.f()) {
                    boolean hasPreviousMediaItem = this.hasPreviousMediaItem();
                    if (this.isCurrentMediaItemLive() && !this.isCurrentMediaItemSeekable()) {
                        if (hasPreviousMediaItem) {
                            this.seekToNextItemInternal(7);
                        } else {
                            this.stopPlayback();
                        }
                    } else {
                        // With x = 3000, a Z() of 2500 or exactly 3000 steps to the neighbour,
                        // while 5000 falls through to the seek to 0.
                        if (hasPreviousMediaItem) {
                            long position = impl.Z();
                            impl.E1();
                            if (position <= impl.x) {
                                this.seekToNextItemInternal(7);
                                return;
                            }
                        }
                        this.seekToPositionInternal(7, 0L);
                    }
                } else {
                    this.stopPlayback();
                }
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) delegate).seekToPrevious();
                return;
        }
    }

    /**
     * Mirrors hasNextMediaItem but uses timeline.k instead of timeline.e.
     */
    @Override
    public boolean hasPreviousMediaItem() {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        Timeline timeline = impl.K();
        int mediaItemIndex;
        if (timeline.p()) {
            mediaItemIndex = -1;
        } else {
            int currentIndex = impl.B();
            impl.E1();
            int repeatMode = impl.G;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            impl.E1();
            mediaItemIndex = timeline.k(currentIndex, repeatMode, impl.H);
        }
        return mediaItemIndex != -1;
    }

    @Override
    public void seekBack() {
        switch (this.type) {
            case 2:
                ExoPlayerImpl impl = (ExoPlayerImpl) this;
                impl.E1();
                this.seekByOffset(11, -impl.v);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) this.delegate).seekBack();
                return;
        }
    }

    /**
     * Both branches end in seekToPositionInternal(5, positionMs), so the index from B() is kept.
     */
    @Override
    public void seekTo(long positionMs) {
        switch (this.type) {
            case 2:
                this.seekToPositionInternal(5, positionMs);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) delegate).seekToPositionInternal(5, positionMs);
                return;
        }
    }

    // Seeks relative to the current position, kept within [0, duration].
    public void seekByOffset(int type, long s) {
        // Adds s to Z(), caps the sum at g1() unless g1() returns -9223372036854775807L, then
        // floors it at 0: Z() 10000 with s -15000 gives 0, and Z() 50000 with s 15000 and g1()
        // 60000 gives 60000. The parameter type shadows the field and is only passed on.
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        long position = impl.Z() + s;
        long duration = impl.g1();
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration);
        }
        this.seekToPositionInternal(type, Math.max(position, 0L));
    }

    /**
     * Unlike pause, play has no type switch and always casts this, so it works only when this is
     * an ExoPlayerImpl.
     */
    @Override
    public void play() {
        ((ExoPlayerImpl) this).w1(true);
    }

    @Override
    public void pause() {
        switch (this.type) {
            case 2:
                ((ExoPlayerImpl) this).w1(false);
                return;
            default:
                ((PlayerDelegate) (ExoPlayer) this.delegate).pause();
                return;
        }
    }

    /**
     * No type check: delegate is cast to the player whatever type holds; setRepeatMode does the
     * same.
     */
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        ((ExoPlayerImpl) (ExoPlayer) delegate).setPlayWhenReady(playWhenReady);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        ((ExoPlayerImpl) (ExoPlayer) this.delegate).setRepeatMode(repeatMode);
    }

    /**
     * Returns -9223372036854775807L when K().p() holds; otherwise it returns the Window's m field
     * passed through Util.e0.
     */
    @Override
    public long getContentDuration() {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        Timeline timeline = impl.K();
        return
            timeline.p() ?
            -9223372036854775807L :
            Util.e0(timeline.m(impl.B(), (Window) delegate, 0L).m)
        ;
    }

    /**
     * Asks N.a after E1 and never forwards, so this must be the player itself.
     */
    @Override
    public boolean isCommandAvailable(int command) {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        impl.E1();
        return impl.N.a(command);
    }

    @Override
    public Looper getApplicationLooper() {
        return ((ExoPlayerImpl) (ExoPlayer) this.delegate).t;
    }

    @Override
    public void addListener(PlayerListener listener) {
        ((ExoPlayerImpl) (ExoPlayer) this.delegate).addListener(listener);
    }

    /**
     * True only when getPlaybackState() is 3, o() is true and I() is 0; if any one fails, the
     * result is false.
     */
    @Override
    public boolean isPlaying() {
        ExoPlayerImpl impl = (ExoPlayerImpl) this;
        return
            impl.getPlaybackState() == 3 &&
            impl.o() &&
            impl.I() == 0
        ;
    }

    public RemoteViews createCompactView() {
        return null;
    }

    public RemoteViews createExpandedView() {
        return null;
    }

    // Fills the notification layout from the builder data held in delegate.
    public RemoteViews buildNotificationViews(int layoutId, boolean shrinkText) {

        // Resources, package name and later the icon lookup all come from the NotificationData
        // context, and RemoteViews inflates layoutId from that package.
        Resources resources = ((NotificationData) this.delegate).context.getResources();
        RemoteViews remoteViews = new RemoteViews(
            ((NotificationData) this.delegate).context.getPackageName(),
            layoutId
        );
        NotificationData notificationData = (NotificationData) this.delegate;
        int priority = notificationData.priority;

        // The large-icon block runs only when largeIcon is set; its view is made visible (0)
        // before the bitmap is attached.
        if (notificationData.largeIcon != null) {
            remoteViews.setViewVisibility(2131362087, 0);
            IconCompat clientReferenceAnnotation = ((NotificationData) delegate).largeIcon;
            Context context = ((NotificationData) delegate).context;

            // For a resource icon (mType 2) stored as package:type/name, the id is looked up again
            // in the owning package so mInt1 follows that package's current resources; for
            // example, pkg:drawable/art splits into package pkg, type drawable and name art.
            if (clientReferenceAnnotation.mType == 2) {
                Object resource = clientReferenceAnnotation.mObj1;
                if (resource != null) {
                    String resourceName = (String) resource;
                    if (resourceName.contains(":")) {
                        String typeAndName = resourceName.split(":", -1)[1];
                        String resourceType = typeAndName.split("/", -1)[0];
                        String entryName = typeAndName.split("/", -1)[1];
                        String resourcePackage = resourceName.split(":", -1)[0];
                        // This one entry name is logged and skipped, and mInt1 stays as it is.
                        if ("0_resource_name_obfuscated".equals(entryName)) {
                            Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it");
                        } else {
                            Resources packageResources = null;
                            String iconPackage = clientReferenceAnnotation.getResPackage();
                            // Icons from the android package resolve against system resources;
                            // others go through PackageManager, and a package it cannot find is
                            // logged and leaves packageResources null.
                            if ("android".equals(iconPackage)) {
                                packageResources = Resources.getSystem();
                            } else {
                                PackageManager packageManager = context.getPackageManager();
                                try {
                                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(iconPackage, 8192);
                                    if (applicationInfo != null) {
                                        packageResources = packageManager.getResourcesForApplication(applicationInfo);
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    Log.e("IconCompat", "Unable to find pkg=" + iconPackage + " for icon", e);
                                }
                            }
                            // A package that is not installed keeps the stored id.
                            int identifier = clientReferenceAnnotation.mInt1;
                            if (packageResources != null) {
                                identifier = packageResources.getIdentifier(entryName, resourceType, resourcePackage);
                            }
                            // getIdentifier returns 0 when nothing matches, so a failed lookup
                            // also counts as a changed id and writes 0 into mInt1.
                            if (clientReferenceAnnotation.mInt1 != identifier) {
                                Log.i(
                                        "IconCompat",
                                        "Id has changed for " + iconPackage + " " + resourceName
                                );
                                clientReferenceAnnotation.mInt1 = identifier;
                            }
                        }
                    }
                }
            }
            // RemoteViews cannot carry a Drawable, so the icon is drawn at its intrinsic size onto
            // an ARGB_8888 bitmap before it is set on the view.
            Drawable drawable = IconUtil.loadDrawable(IconUtil.createIcon(clientReferenceAnnotation, context), context);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            );
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            remoteViews.setImageViewBitmap(2131362087, bitmap);
        }

        CharSequence charSequence = ((NotificationData) delegate).contentTitle;
        if (charSequence != null) {
            remoteViews.setTextViewText(2131362368, charSequence);
        }

        // contentTextMissing stays true unless contentText is set, and it decides the final
        // visibility toggle.
        CharSequence charSequence2 = ((NotificationData) delegate).contentText;
        boolean contentTextMissing = true;
        if (charSequence2 != null) {
            remoteViews.setTextViewText(2131362350, charSequence2);
            contentTextMissing = false;
        }

        ((NotificationData) delegate).getClass();
        ((NotificationData) delegate).getClass();
        // This view is hidden (8) whatever the data holds.
        remoteViews.setViewVisibility(2131362102, 8);

        // With subText, the first text slot shows subText instead, and contentText moves to the
        // second line, which is then shown. shrinkText sets the first slot's size in pixels (unit
        // 0) from a dimension resource. Without contentText, the second line is hidden.
        CharSequence charSequence3 = ((NotificationData) delegate).subText;
        if (charSequence3 != null) {
            remoteViews.setTextViewText(2131362350, charSequence3);
            CharSequence charSequence4 = ((NotificationData) delegate).contentText;
            if (charSequence4 != null) {
                remoteViews.setTextViewText(2131362351, charSequence4);
                remoteViews.setViewVisibility(2131362351, 0);
                if (shrinkText) {
                    remoteViews.setTextViewTextSize(2131362350, 0, resources.getDimensionPixelSize(2131166012));
                }
                remoteViews.setViewPadding(2131362122, 0, 0, 0, 0);
            } else {
                remoteViews.setViewVisibility(2131362351, 8);
            }
        }

        // The time is notification.when only when showWhen is set; a result of 0, including a when
        // of 0, shows neither time view.
        long whenTime = ((NotificationData) delegate).showWhen ?
            ((NotificationData) delegate).notification.when :
            0L
        ;

        boolean showWhen = whenTime != 0;
        if (showWhen) {
            // A chronometer counts from an elapsedRealtime base, so the wall-clock when is shifted
            // by elapsedRealtime minus currentTimeMillis: with a current time of 1000000, an
            // elapsed time of 5000 and a when of 990000, the base is -5000 and the chronometer
            // shows 10 seconds.
            if (((NotificationData) delegate).useChronometer) {
                remoteViews.setViewVisibility(2131361913, 0);
                long baseWhen = ((NotificationData) delegate).showWhen ?
                    ((NotificationData) delegate).notification.when :
                    0L
                ;
                remoteViews.setLong(
                    2131361913,
                    "setBase",
                    baseWhen +
                        (SystemClock.elapsedRealtime() - System.currentTimeMillis())
                );
                remoteViews.setBoolean(2131361913, "setStarted", true);
                ((NotificationData) delegate).getClass();
            } else {
                // Without a chronometer, the time view receives when as an absolute time through
                // setTime.
                remoteViews.setViewVisibility(2131362367, 0);
                remoteViews.setLong(
                    2131362367,
                    "setTime",
                    ((NotificationData) delegate).showWhen ?
                        ((NotificationData) delegate).notification.when :
                        0L
                );
            }
        }
        // The last two toggles use 0 to show and 8 to hide, depending on whether a time was shown
        // and whether contentText was set.
        remoteViews.setViewVisibility(2131362266, showWhen ? 0 : 8);
        remoteViews.setViewVisibility(2131362123, contentTextMissing ? 8 : 0);
        return remoteViews;
    }
}
