/*
 * View holder for a download list row, keeping the owning DownloadListAdapter and the row's
 * binding, whose root must be a LinearLayout.
 */
package app.download.ui;

import B0.LayoutBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.w0_2;

public final class ItemHolder extends w0_2 {
    public final DownloadListAdapter owner;
    public final LayoutBinding binding;

    public ItemHolder(DownloadListAdapter owner, LayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
