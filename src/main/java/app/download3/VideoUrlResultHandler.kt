package app.download3

import androidx.compose.runtime.MutableState
import app.items.LazyItem

class VideoUrlResultHandler(
    private val onResult: (Boolean) -> Unit,
    private val urlState: MutableState<String?>,
    private val resultState: MutableState<LazyItem?>,
    private val visibleState: MutableState<Boolean>,
    private val variant: Int
) : (LazyItem?, String, Boolean) -> Unit {
    override fun invoke(
        item: LazyItem?,
        url: String,
        visible: Boolean
    ) {
        when (visible) {
            true -> {
                urlState.value = url
                resultState.value = item
                // Runs after url and item are stored, so both are set once visibility changes.
                visibleState.markVisible()
            }
            // A hidden result reports false and leaves all three states untouched.
            false -> onResult.invoke(false)
        }
    }
}
