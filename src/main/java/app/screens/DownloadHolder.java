/*
 * Holds one DownloadActivity reference, set once at construction and never reassigned.
 */
package app.screens;

import mm.vkvideofeeddownload.activity.DownloadActivity;

public final class DownloadHolder {
    public final DownloadActivity activity;

    public DownloadHolder(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }
}
