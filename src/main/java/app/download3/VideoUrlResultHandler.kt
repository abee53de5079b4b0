/*
 * Handles a video URL result. When visible is true, it stores the URL and the item in shared state
 * and calls markVisible on the visibility holder; otherwise it only passes false to onResult.
 */
package app.download3

import androidx.compose.runtime.MutableState
import app.items.LazyItem

class VideoUrlResultHandler(
    vl: (Boolean) -> Unit,
    sz: MutableState<Boolean?>,
    pd: MutableState<String?>,
    vs: MutableState<*>,
    ix: Int
) : (LazyItem?, String, Boolean) -> Unit {
    private val onResult = vl
    private val urlState = pd
    @Suppress("UNCHECKED_CAST")
    private val resultState = vs as MutableState<LazyItem?>
    private val visibleState = sz
    private val variant = ix
    override fun invoke(
        item: LazyItem?,
        url: String,
        visible: Boolean
    ) {
        when (visible) {
            true -> {
                urlState.value = url
                resultState.value = item
                visibleState.markVisible()
            }
            false -> onResult.invoke(false)
        }
    }
}
