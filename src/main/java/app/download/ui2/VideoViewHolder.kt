/*
 * Holds the five views of one video row, looked up once by resource id so later binding can reuse
 * them.
 */
package app.download.ui2

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView

class VideoViewHolder(view: View) {
    val avatar: RoundedImageView

    val container: RelativeLayout

    val icon: ImageView

    val title: TextView

    val subtitle: TextView

    /**
     * Each id must resolve to a view of the declared type in the inflated layout, or the cast
     * fails while the holder is built.
     */
    init {
        this.title = view.findViewById(2131362113)
        this.subtitle = view.findViewById(2131362368)
        this.icon = view.findViewById(2131362245)
        this.avatar = view.findViewById(2131362111)
        this.container = view.findViewById(2131362112)
    }
}
