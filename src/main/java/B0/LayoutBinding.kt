package B0

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView

/** The views of one download row (layout item_holder). */
class LayoutBinding(
    @JvmField val root: LinearLayout,
    @JvmField val itemLayout: LinearLayout,
    @JvmField val typeIcon: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val progressText: TextView,
    @JvmField val infoText: TextView,
    @JvmField val statusText: TextView,
    @JvmField val moreButton: ComposeView,
)
