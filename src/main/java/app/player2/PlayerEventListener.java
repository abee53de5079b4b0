/*
 * Reacts to events from the static PlayerActivity.player for its activity. State changes toggle
 * loading and, on the first state 3 after being armed, set orientation from the video format, tune
 * the time bar's key step and start any pending play. Errors other than type 0 build and show an
 * error snackbar with an optional details action. Play and pause changes set keep-screen-on and
 * the controller's hide timeout.
 */
package app.player2;

import app.download.ui.ClickHandler;
import app.media.MixedHelper;

import P4.l_2;
import P4.n_2;

import U1.M_2;

import X1.b_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import b2.ExoPlayerImpl;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.IOException;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import mm.vkvideofeeddownload.player.PlayerActivity;

import y1.O_2;

public final class PlayerEventListener implements M_2 {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity player) {
        this.activity = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Duration is read before the state test; the value -9223372036854775807 (Long.MIN_VALUE +
        // 1) is excluded from the one-minute key step below.
        long duration = PlayerActivity.player.g1();
        // Every state change first sets loading on; only state 3 clears it, so any other state
        // leaves loading set until the next state 3.
        activity.setLoading(true);
        if (state == 3) {
            activity.positionKnown = true;
            activity.setLoading(false);
            // The flag is cleared before the setup runs, so this block runs once per arming and
            // later state-3 events only clear loading.
            if (activity.awaitingFirstReady) {
                activity.awaitingFirstReady = false;
                // A position of 3 is resolved to 1 or 2 here, before the orientation test reads
                // it.
                if (activity.mixedHelper.position == 3) {
                    activity.mixedHelper.position = s.i.c(1) != 0 ? 1 : 2;
                    t0.c_2.O(activity, 2);
                }
                ExoPlayerImpl exoPlayerImpl = PlayerActivity.player;
                exoPlayerImpl.E1();
                Format format = exoPlayerImpl.Q;
                // Orientation is changed only with a known format, no orientation lock and a
                // helper position of 1; otherwise it stays as it is.
                if (format != null && !PlayerActivity.orientationLocked && activity.mixedHelper.position == 1) {
                    int rotationDegrees = format.rotationDegrees;
                    int height = format.height;
                    int width = format.width;
                    // Portrait when the displayed video is taller than wide
                    if ((rotationDegrees == 90 || rotationDegrees == 270) ? width > height : height > width) {
                        activity.setRequestedOrientation(7);
                    } else {
                        activity.setRequestedOrientation(6);
                    }
                    activity.updateOrientation();
                }
                // Only a known duration above 20 minutes (1,200,000 ms) gets a fixed 60,000 ms key
                // step; unknown or shorter durations ask for 20 increments instead.
                if (duration != -9223372036854775807L && duration > TimeUnit.MINUTES.toMillis(20L)) {
                    activity.timeBar.setKeyTimeIncrement(TimeUnit.MINUTES.toMillis(1L));
                } else {
                    activity.timeBar.setKeyCountIncrement(20);
                }
                activity.mixedHelper.getClass();
                // pendingPlay is cleared before play(), so a later first ready state does not
                // start playback again unless the flag is set anew.
                if (activity.pendingPlay) {
                    activity.pendingPlay = false;
                    PlayerActivity.player.play();
                    activity.playerView.e();
                }
                activity.setLoading(false);
                activity.mixedHelper.getClass();
                MixedHelper mixedHelper = activity.mixedHelper;
                mixedHelper.getClass();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        String detail;
        // Loading is cleared for every error, including those that show no snackbar.
        activity.setLoading(false);
        if (error instanceof ExoPlaybackException) {
            ExoPlaybackException exoPlaybackException = (ExoPlaybackException) error;
            exoPlaybackException.getLocalizedMessage();
            int errorType = exoPlaybackException.type;
            // Nothing is shown for type 0 errors, or unless both showErrorSnackbar and
            // errorSnackbarAllowed are true.
            if (errorType != 0) {
                if (PlayerActivity.showErrorSnackbar && PlayerActivity.errorSnackbarAllowed) {
                    PlayerActivity playerActivity = this.activity;
                    playerActivity.getClass();
                    // message is the snackbar's visible text; detail, chosen by error type below,
                    // goes only to the action's click handler.
                    String message = exoPlaybackException.getLocalizedMessage();
                    int errorType2 = exoPlaybackException.type;
                    if (errorType2 == 0) {
                        b_2.k(errorType2 == 0);
                        Throwable cause = exoPlaybackException.getCause();
                        cause.getClass();
                        detail = ((IOException) cause).getLocalizedMessage();
                    } else {
                        // For types 1 and 2 the detail is the cause's localized message, and
                        // getClass() throws NullPointerException when there is no cause; other
                        // types reuse message.
                        if (errorType2 == 1) {
                            b_2.k(errorType2 == 1);
                            Throwable cause2 = exoPlaybackException.getCause();
                            cause2.getClass();
                            detail = ((Exception) cause2).getLocalizedMessage();
                        } else {
                            if (errorType2 == 2) {
                                b_2.k(errorType2 == 2);
                                Throwable cause3 = exoPlaybackException.getCause();
                                cause3.getClass();
                                detail = ((RuntimeException) cause3).getLocalizedMessage();
                            } else {
                                detail = message;
                            }
                        }
                    }
                    // Find the parent for the snackbar: a CoordinatorLayout, the content view or the outermost FrameLayout
                    View view = playerActivity.snackbarRoot;
                    int[] snackbarAttrs = l_2.D;
                    ViewGroup viewGroup = null;
                    // The walk starts at snackbarRoot itself, and a plain FrameLayout is only
                    // remembered, so a higher match overrides it: FrameLayout A inside FrameLayout
                    // B, with no content or coordinator above, ends with B.
                    do {
                        if (view instanceof CoordinatorLayout) {
                            viewGroup = (ViewGroup) view;
                            break;
                        } else {
                            if ((view instanceof FrameLayout)) {
                                if (view.getId() == android.R.id.content) {
                                    viewGroup = (ViewGroup) view;
                                    break;
                                } else {
                                    viewGroup = (ViewGroup) view;
                                }
                            }
                            if (view != null) {
                                ViewParent parent = view.getParent();
                                if (parent instanceof View) {
                                    view = (View) parent;
                                } else {
                                    view = null;
                                }
                            }
                        }
                    } while (view != null);
                    // A null snackbarRoot, or a chain with no usable layout, reaches the
                    // IllegalArgumentException below.
                    if (viewGroup != null) {
                        Context context = viewGroup.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        // If either theme attribute in l_2.D is unset (-1) the first layout
                        // resource is inflated, otherwise the second.
                        TypedArray attributes = context.obtainStyledAttributes(l_2.D);
                        int resourceId = attributes.getResourceId(0, -1);
                        int resourceId2 = attributes.getResourceId(1, -1);
                        attributes.recycle();
                        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate((resourceId == -1 || resourceId2 == -1) ? 2131558434 : 2131558508, viewGroup, false);
                        l_2 snackbar = new l_2(context, viewGroup, contentLayout, contentLayout);
                        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
                        PlayerActivity.errorSnackbar = snackbar;
                        if (detail != null) {
                            ClickHandler clickHandler = new ClickHandler(playerActivity, 2, detail);
                            CharSequence text = context.getText(2131886158);
                            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                            // An empty label hides the button and sets C false; a label shows it
                            // and sets C true, which the duration step below reads.
                            if (TextUtils.isEmpty(text)) {
                                actionView.setVisibility(View.GONE);
                                actionView.setOnClickListener(null);
                                snackbar.C = false;
                            } else {
                                snackbar.C = true;
                                actionView.setVisibility(View.VISIBLE);
                                actionView.setText(text);
                                actionView.setOnClickListener(new ClickHandler(snackbar, 3, clickHandler));
                            }
                        }
                        l_2 errorSnackbar = PlayerActivity.errorSnackbar;
                        // The anchor id must exist inside errorSnackbar.g, or an
                        // IllegalArgumentException is thrown before anything is shown.
                        View anchorView = errorSnackbar.g.findViewById(2131361997);
                        if (anchorView != null) {
                            P4.h previousAnchor = errorSnackbar.k;
                            if (previousAnchor != null) {
                                previousAnchor.a();
                            }
                            P4.h anchor = new P4.h(errorSnackbar, anchorView);
                            WeakHashMap viewMap = O_2.a;
                            if (anchorView.isAttachedToWindow()) {
                                anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                            }
                            anchorView.addOnAttachStateChangeListener(anchor);
                            errorSnackbar.k = anchor;
                        } else {
                            throw new IllegalArgumentException("Unable to find anchor view with id: 2131361997");
                        }
                        l_2 shownSnackbar = PlayerActivity.errorSnackbar;
                        shownSnackbar.getClass();
                        M3.l_2 snackbarManager = M3.l_2.f();
                        AccessibilityManager accessibilityManager = shownSnackbar.B;
                        // On API 29 and up the duration comes from M0.c_2.b with flags 3, or 7
                        // when C is set; below 29 it is 0, or -2 with an action and touch
                        // exploration enabled.
                        int duration;
                        if (Build.VERSION.SDK_INT >= 29) {
                            duration = M0.c_2.b(accessibilityManager, (shownSnackbar.C ? 4 : 0) | 3);
                        } else {
                            duration = 0;
                            if (shownSnackbar.C && accessibilityManager.isTouchExplorationEnabled()) {
                                duration = -2;
                            }
                        }
                        P4.g_2 callback = shownSnackbar.u;
                        Object lock = snackbarManager.a;
                        // All manager changes happen under lock a; when g matches the callback,
                        // the current record c gets the new duration, its messages on handler b
                        // are removed and m is applied.
                        synchronized (lock) {
                            if (snackbarManager.g(callback)) {
                                n_2 currentRecord = (n_2) snackbarManager.c;
                                currentRecord.b = duration;
                                ((Handler) snackbarManager.b).removeCallbacksAndMessages(currentRecord);
                                snackbarManager.m((n_2) snackbarManager.c);
                            } else {
                                // A queued record d for the same callback only gets its duration
                                // updated, so one callback is never queued twice; any other d is
                                // replaced.
                                n_2 nextRecord = (n_2) snackbarManager.d;
                                if (nextRecord != null && nextRecord.a.get() == callback) {
                                    ((n_2) snackbarManager.d).b = duration;
                                } else {
                                    snackbarManager.d = new n_2(duration, callback);
                                }
                                n_2 shownRecord = (n_2) snackbarManager.c;
                                // With no current record, or when c(shownRecord, 4) returns false,
                                // the current slot is cleared and n() runs.
                                if (shownRecord == null || !snackbarManager.c(shownRecord, 4)) {
                                    snackbarManager.c = null;
                                    snackbarManager.n();
                                }
                            }
                        }
                        return;
                    }
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // The screen is kept on only while playing.
        activity.playerView.setKeepScreenOn(isPlaying);
        activity.lastKnownPosition = PlayerActivity.player.Z();
        // During a scrub PlayerSeekListener has already set the timeout to -1, so it is left alone
        // here until the scrub ends.
        if (!activity.scrubbing) {
            if (isPlaying) {
                // shortTimeoutPending gives one 1166 ms timeout on the next play and marks it
                // shown; later plays get 3500 ms, and a pause sets -1.
                if (PlayerActivity.shortTimeoutPending) {
                    activity.playerView.setControllerShowTimeoutMs(1166);
                    PlayerActivity.shortTimeoutPending = false;
                    PlayerActivity.shortTimeoutShown = true;
                } else {
                    activity.playerView.setControllerShowTimeoutMs(3500);
                }
            } else {
                activity.playerView.setControllerShowTimeoutMs(-1);
            }
        }
    }
}
