/*
 * View holder for a progress list row, keeping the owning ProgressListAdapter and the row's
 * binding, whose root must be a LinearLayout.
 */
package app.download.ui;

import B0.LayoutBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.w0_2;

public final class ListItemHolder extends w0_2 {
    public final ProgressListAdapter owner;
    public final LayoutBinding binding;

    public ListItemHolder(ProgressListAdapter owner, LayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
