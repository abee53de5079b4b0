// Invented name of TextRange's helpers: isCollapsed(range) is TextRange.collapsed for a range packed as
// (start shl 32) or end.
package text

import androidx.compose.ui.text.TextRange

object TextOps {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange((range shr 32).toInt(), range.toInt()).collapsed
}
