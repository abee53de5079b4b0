/*
 * Compares DownloadItem entries for list diffing: a compares whole entries with equals, while b
 * compares only their id fields. Both branches of each method are identical, so kind changes no
 * result and only tags the instance.
 */
package app.download.ui;

import E5.DownloadItem;

public final class VideoDiffCallback extends androidx.recyclerview.widget.d_2 {
    public final int kind;

    public VideoDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                DownloadItem oldModel = (DownloadItem) oldItem;
                DownloadItem newModel = (DownloadItem) newItem;
                // equals is called on the old item, so a null old item throws
                // NullPointerException.
                return oldModel.equals(newModel);
            }
            default: {
                DownloadItem oldModel = (DownloadItem) oldItem;
                DownloadItem newModel = (DownloadItem) newItem;
                return oldModel.equals(newModel);
            }
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                DownloadItem oldModel = (DownloadItem) oldItem;
                DownloadItem newModel = (DownloadItem) newItem;
                return oldModel.id == newModel.id;
            }
            default: {
                DownloadItem oldModel = (DownloadItem) oldItem;
                DownloadItem newModel = (DownloadItem) newItem;
                return oldModel.id == newModel.id;
            }
        }
    }
}
