// R8 name of Material's Snackbar, built as the code builds one (context, parent, content, contentViewCallback): a
// real Snackbar made in that parent. i is its view (child 0 is its SnackbarContentLayout), g the parent, k its
// anchor, B the accessibility manager, C whether it has an action, u the callback the snackbar manager (M3.l_2)
// shows and dismisses it through, D the theme attributes that choose its layout. The real Snackbar inflates its own
// content layout (chosen by the same attributes), so the content passed in is not used.
@file:Suppress("ClassName")

package P4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import com.google.android.material.snackbar.Snackbar

class l_2 private constructor(
    @JvmField val real: Snackbar,
    @JvmField val g: ViewGroup,
    callback: Callback,
) : MessageBar(callback) {
    constructor(context: Context, parent: ViewGroup, content: View, contentViewCallback: Any?) :
        this(Snackbar.make(context, parent, "", Snackbar.LENGTH_LONG), parent, Callback())

    @JvmField
    val u: g_2 = callback

    init {
        callback.snackbar = real
    }

    @JvmField
    val i: ViewGroup = real.view as ViewGroup

    @JvmField
    var k: h? = null

    @JvmField
    val B: AccessibilityManager = g.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    @JvmField
    var C: Boolean = false

    /** Dismisses the real snackbar (which reports it as a manual dismissal whatever the event). */
    override fun dismiss(event: Int) = real.dismiss()

    class Callback : g_2 {
        lateinit var snackbar: Snackbar

        override fun show(duration: Int) {
            snackbar.duration = duration
            snackbar.show()
        }

        override fun dismiss(event: Int) = snackbar.dismiss()
    }

    companion object {
        @JvmField
        val D: IntArray = intArrayOf(
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle,
        )
    }
}
