// R8 name of an appcompat view that keeps a tint (l) and refreshes its drawable state, as the merged runnable
// (app.dispatch.TaskRunnable) drives it. Stand-in.
@file:Suppress("ClassName")

package androidx.appcompat.widget

import android.content.Context
import android.view.View

open class u0_2(context: Context) : View(context) {
    @JvmField
    var l: Any? = null

    public override fun drawableStateChanged() = super.drawableStateChanged()
}
