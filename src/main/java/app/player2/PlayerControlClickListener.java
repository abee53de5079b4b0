/*
 * Handles clicks on the player's control buttons, with the action fixed at construction: 0 opens a
 * quality dialog, 1 closes the activity, 2 toggles the resize mode, 3 switches the playback mode,
 * and any other value toggles play and pause. It works on the static player and flags held by
 * PlayerActivity and on the activity's video view.
 */
package app.player2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import b2.ExoPlayerImpl;

import captions.Cea608Config;

import config.PlaybackSettings;

import controls.PlaybackControls;

import formatting.TrackFormatter;

import playback.PlayerEngine;

import playerui.QualityDialogListener;

import quality.QualityDialogBuilder;

import java.lang.reflect.Method;

import mm.vkvideofeeddownload.player.PlayerActivity;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerActivity activity;

    public PlayerControlClickListener(final PlayerActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0 -> {
                // The formatter and filter are set before bindView runs, so both are in place when
                // the dialog view is bound.
                final QualityDialogBuilder dialogBuilder = new QualityDialogBuilder(activity, PlayerActivity.player);
                dialogBuilder.trackFormatter = new TrackFormatter(5);
                dialogBuilder.trackFilter = new Cea608Config(4);
                Dialog dialog = null;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The AppCompat builder is driven through reflection.
                    final Class<?> builderClass = androidx.appcompat.app.AlertDialog.Builder.class;
                    // Theme id 0 lets the builder use the context's default dialog theme.
                    final Object builder = builderClass.getConstructor(Context.class, int.class).newInstance(activity, 0);
                    final View dialogView = LayoutInflater.from((Context) builderClass.getMethod("getContext").invoke(builder)).inflate(2131558455, null);
                    // bindView fills the inflated layout and returns the listener the OK button
                    // calls; Cancel gets no listener and only closes the dialog.
                    final QualityDialogListener listener = dialogBuilder.bindView(dialogView);
                    builderClass.getMethod("setTitle", CharSequence.class).invoke(builder, "Select Quality");
                    final Method setView = builderClass.getMethod("setView", View.class);
                    setView.invoke(builder, dialogView);
                    final Method setPositiveButton = builderClass.getMethod("setPositiveButton", int.class, DialogInterface.OnClickListener.class);
                    setPositiveButton.invoke(builder, android.R.string.ok, listener);
                    builderClass.getMethod("setNegativeButton", int.class, DialogInterface.OnClickListener.class)
                            .invoke(builder, android.R.string.cancel, null);
                    dialog = (Dialog) builderClass.getMethod("create").invoke(builder);
                }
                catch (ClassNotFoundException ex) {}
                catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
                // Same layout, title and buttons as the reflective path, built with the platform
                // AlertDialog.
                if (dialog == null) {
                    final AlertDialog.Builder fallback = new AlertDialog.Builder(activity, 0);
                    final View dialogView = LayoutInflater.from(fallback.getContext()).inflate(2131558455, null);
                    final QualityDialogListener listener = dialogBuilder.bindView(dialogView);
                    dialog = fallback.setTitle("Select Quality").setView(dialogView)
                            .setPositiveButton(android.R.string.ok, listener)
                            .setNegativeButton(android.R.string.cancel, null).create();
                }
                dialog.show();
            }
            case 1 -> activity.finish();
            case 2 -> {
                // The scale is reset to 1 first, so the toggle always starts unzoomed.
                activity.videoView.setScale(1.0f);
                // Resize mode 0 switches to 4 and every other mode, including 4, switches to 0;
                // each shows its own message for 1200 ms.
                if (activity.videoView.getResizeMode() == 0) {
                    activity.videoView.setResizeMode(4);
                    final GestureVideoView videoView = activity.videoView;
                    final String message = activity.getString(2131886445);
                    // Removing the pending hide first keeps an earlier one from clearing this
                    // message before its 1200 ms are up.
                    videoView.removeCallbacks(videoView.hideMessageRunnable);
                    videoView.resetOverlay();
                    videoView.setCustomErrorMessage(message);
                    videoView.postDelayed(videoView.hideMessageRunnable, 1200L);
                }
                else {
                    activity.videoView.setResizeMode(0);
                    final GestureVideoView videoView = activity.videoView;
                    final String message = activity.getString(2131886446);
                    videoView.removeCallbacks(videoView.hideMessageRunnable);
                    videoView.resetOverlay();
                    videoView.setCustomErrorMessage(message);
                    videoView.postDelayed(videoView.hideMessageRunnable, 1200L);
                }
                activity.updateResizeButton();
                // While seeking is enabled and the player is playing, the controller timeout is
                // set to 3500 ms again.
                if (PlayerActivity.seekEnabled) {
                    final ExoPlayerImpl player = PlayerActivity.player;
                    if (player != null && player.isPlaying()) {
                        activity.videoView.setControllerShowTimeoutMs(3500);
                    }
                }
            }
            case 3 -> {
                // Switches between the two playback modes and stores the choice.
                final PlaybackSettings settings = activity.playbackSettings;
                // A mode whose ordinal is 0 becomes 2 and any other becomes 1; the value is saved
                // before applyMode runs.
                settings.mode = enums.EnumSupport.ordinal(settings.mode) == 0 ? 2 : 1;
                util.PlayerUtils.saveMode(activity, activity.playbackSettings.mode);
                activity.applyMode();
                if (PlayerActivity.seekEnabled) {
                    final ExoPlayerImpl player = PlayerActivity.player;
                    if (player != null && player.isPlaying()) {
                        activity.videoView.setControllerShowTimeoutMs(3500);
                    }
                }
            }
            default -> {
                final PlayerEngine engine = PlayerActivity.player;
                if (engine != null) {
                    final int playbackState = engine.getPlaybackState();
                    // Pauses only when the state is neither 1 nor 4 and playWhenReady is set;
                    // every other case sets playRequested and plays. With no player nothing
                    // happens.
                    if (playbackState != 1 && playbackState != 4 && PlayerActivity.player.getPlayWhenReady()) {
                        PlaybackControls.pause(PlayerActivity.player);
                    }
                    else {
                        PlayerActivity.playRequested = true;
                        PlaybackControls.play(PlayerActivity.player);
                    }
                }
            }
        }
    }
}
