/*
 * Handles clicks for several views through one listener type, choosing behavior from the integer
 * kind fixed at construction and casting target and payload to the types that kind expects. Kind 0
 * turns a finished download's file into a content URI by matching its canonical path against the
 * roots of a PathStrategy, then opens it with ACTION_VIEW. Kind 1 opens the profile screen for a
 * video's owner, kind 2 shows a one-button message dialog, and any other kind runs a nested
 * ClickHandler and then dismisses a bar. Pairing a kind with objects of other types fails with
 * ClassCastException only when the view is clicked.
 */
package app.download.ui;

import app.screens.DownloadHolder;

import app.player2.DismissDialogListener;

import E5.DownloadItem;
import E5.DownloadStatus;

import P4.MessageBar;
import P4.TransientBar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ironsource.F_2;
import com.vk.sdk.api.model.VKApiVideo;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import mm.vkvideofeeddownload.activity.ProfileMainActivity;
import mm.vkvideofeeddownload.player.PlayerActivity;

import n1.PathStrategy;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ClickHandler(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind==0: target is the download list adapter, payload is the download item
        // kind==1: target is the player activity, payload is the video
        // kind==2: target is the player activity, payload is the dialog message string
        // other kinds: target is the bar, payload is the wrapped click listener
        switch (kind) {
            // If download file exists, open it
            case 0:
                // The holder's activity is the Context for the provider lookup, the intent start
                // and both toasts.
                DownloadHolder holder = ((DownloadListAdapter) target).getPresenter();
                DownloadItem item = (DownloadItem) payload;
                // Items in any status other than SUCCESS ignore the click without feedback.
                if (item.status == DownloadStatus.SUCCESS) {
                    File file = new File(item.path, item.fileName);
                    if (file.exists()) {
                        Context context = holder.activity;
                        Uri contentUri = null;
                        Context appContext = context.getApplicationContext();
                        // With no application context, contentUri stays null and the click does
                        // nothing, not even a toast.
                        if (appContext != null) {
                            // The authority is the package name plus ".provider", so a package p
                            // yields p.provider; the same authority is written into the built URI.
                            PathStrategy provider = PathStrategy.c(
                                    appContext,
                                    appContext.getPackageName() + ".provider");

                            String path;
                            try {
                                // The canonical path resolves symlinks and ".." parts, so the
                                // prefix test against roots compares real paths; an IOException
                                // becomes an unchecked IllegalArgumentException that leaves
                                // onClick uncaught.
                                path = file.getCanonicalPath();
                            } catch (IOException ex) {
                                throw new IllegalArgumentException(
                                        "Failed to resolve canonical path for " + file
                                );
                            }

                            // Pick the longest configured root containing the file
                            Map.Entry mostSpecific = null;
                            for (Map.Entry entry : (Set<Map.Entry>) provider.roots.entrySet()) {
                                String rootPath = ((File) entry.getValue()).getPath();
                                // The strict greater-than keeps the first of equally long roots.
                                // For roots /data/files and /data/files/videos and the file
                                // /data/files/videos/a.mp4, both match and the longer second root
                                // wins.
                                if (PathStrategy.belongsTo(path, rootPath)
                                        && (mostSpecific == null
                                        || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                                    mostSpecific = entry;
                                }
                            }

                            // Like the canonical path failure, this exception is not caught here;
                            // only startActivity is guarded.
                            if (mostSpecific == null) {
                                throw new IllegalArgumentException(
                                        F_2.h("Failed to find configured root that contains ", path)
                                );
                            }

                            String rootPath = ((File) mostSpecific.getValue()).getPath();

                            String subPath;
                            // The extra character skipped is the separator after the root: root
                            // /data/files/videos and path /data/files/videos/a.mp4 give a.mp4,
                            // while a root already ending in a slash is cut at its own length.
                            if (rootPath.endsWith("/")) {
                                subPath = path.substring(rootPath.length());
                            } else {
                                subPath = path.substring(rootPath.length() + 1);
                            }

                            String encodedPath = Uri.encode((String) mostSpecific.getKey())
                                    + '/' + Uri.encode(subPath, "/");

                            Uri.Builder uriBuilder = new Uri.Builder();
                            uriBuilder.scheme("content");
                            uriBuilder.authority(provider.authority);
                            uriBuilder.encodedPath(encodedPath);
                            contentUri = uriBuilder.build();
                        }

                        if (contentUri != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(
                                    contentUri,
                                    holder.activity.getContentResolver().getType(contentUri)
                            );
                            // The read grant lets the receiving app open this provider URI, which
                            // it could not otherwise read.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            // A failure to start, such as no app handling the type, is told.
                            try {
                                holder.activity.startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(holder.activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Reached when the status says SUCCESS but no file exists at
                        // path/fileName.
                        Toast.makeText(
                                holder.activity,
                                "Something went wrong",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
                break;

            // Start user profile intent
            case 1:
                PlayerActivity playerctx = (PlayerActivity) target;

                Intent profileIntent = new Intent(playerctx, ProfileMainActivity.class);
                VKApiVideo video = (VKApiVideo) payload;
                // The owner id travels as a string under "ids"; feedAuthor must be non-null
                // because its type is read directly.
                profileIntent.putExtra("ids", String.valueOf(video.owner_id));
                profileIntent.putExtra("type", video.feedAuthor.type);
                playerctx.startActivity(profileIntent);
                break;

            // Show message AlertDialog
            case 2:
                playerctx = (PlayerActivity) target;

                AlertDialog.Builder builder = new AlertDialog.Builder(playerctx);
                builder.setMessage((String) payload);
                builder.setPositiveButton(android.R.string.ok, new DismissDialogListener());
                builder.create().show();
                break;

            // Run the wrapped click listener, then dismiss the bar
            default:
                // payload must itself be a ClickHandler, so handlers nest; if its onClick throws,
                // dismiss(1) is never reached and the bar stays.
                TransientBar bar = (MessageBar) target;
                ((ClickHandler) payload).onClick(view);
                bar.dismiss(1);
        }
    }
}
