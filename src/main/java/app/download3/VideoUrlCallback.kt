package app.download3

import androidx.compose.runtime.MutableState
import app.items.LazyItem

/**
 * What a quality button does with the answer of the downloads lookup: a new download closes the
 * sheet ([vl] false); a video already downloaded is kept for the sheet's "already downloaded"
 * panel, which then opens. The states come in two orders: for a single video item ([ix] below 16)
 * [pd] is the panel's open flag and [vs] the file's link; for a list video [sz] is the flag, [pd]
 * the link and [vs] the row found.
 */
class VideoUrlCallback(
    private val vl: (Boolean) -> Unit,
    private val sz: MutableState<*>,
    private val pd: MutableState<*>,
    private val vs: MutableState<*>,
    private val ix: Int,
) : (LazyItem?, String, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItem?, url: String, alreadyDownloaded: Boolean) {
        if (!alreadyDownloaded) {
            vl(false)
            return
        }
        if (ix < 16) {
            (vs as MutableState<Any?>).value = url
            (pd as MutableState<Any?>).value = true
        } else {
            (pd as MutableState<Any?>).value = url
            (vs as MutableState<Any?>).value = item
            (sz as MutableState<Any?>).value = true
        }
    }
}
