// R8 name of Material's BaseTransientBottomBar.Anchor(snackbar, anchorView): makes the view the real snackbar's
// anchor (the real snackbar follows the view's layout itself); a() detaches it again.
package P4

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class h(snackbar: l_2, anchorView: View) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private val snackbar = WeakReference(snackbar)
    private val view = WeakReference(anchorView)

    init {
        snackbar.real.anchorView = anchorView
    }

    fun a() {
        view.get()?.let {
            it.removeOnAttachStateChangeListener(this)
            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        snackbar.get()?.real?.anchorView = null
    }

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {}

    override fun onGlobalLayout() {}
}
