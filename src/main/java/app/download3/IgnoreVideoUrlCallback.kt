/*
 * Accepts a video URL result and does nothing with the item, the URL or the visibility flag.
 */
package app.download3

import app.items.LazyItem

class IgnoreVideoUrlCallback : (LazyItem?, String, Boolean) -> Unit {
    override fun invoke(
        item: LazyItem?,
        url: String,
        visible: Boolean
    ) {
        // The result is deliberately ignored.
    }
}
