// The VK SDK's VKUIHelper (appcontext.AppContextHolder) under the name TaskRunnable uses; R8 also merged Kotlin's
// SetsKt.build (a set builder's build()) into it.
package appstate

import android.content.Context

object AppContextHolder {
    @JvmStatic
    val context: Context?
        get() = appcontext.AppContextHolder.context

    /** SetsKt.build: the built set is the builder itself. */
    @JvmStatic
    fun <T> build(builder: T): T = builder
}
