/*
 * Inflates one row of the download lists and hands its views to LayoutBinding: the root first,
 * then eight views found by id, in the order LayoutBinding's constructor takes them.
 */
package app.databinding

import B0.LayoutBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import mm.vkvideofeeddownload.R

/** Binds layout item_holder, one row of the download lists. */
object ItemHolderBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): LayoutBinding {
        // With attachToRoot false, the parent only supplies layout params, and whoever holds the
        // row adds it.
        val root = inflater.inflate(R.layout.item_holder, parent, false) as LinearLayout
        return LayoutBinding(
            root,
            root.findViewById(R.id.item_layout),
            root.findViewById(R.id.type_icon),
            root.findViewById(R.id.title_text),
            root.findViewById(R.id.progress_bar),
            root.findViewById(R.id.progress_text),
            root.findViewById(R.id.info_text),
            root.findViewById(R.id.status_text),
            root.findViewById(R.id.more_button),
        )
    }
}
