// Stand-in for foundation's internal key matching: matches(key, mapped) is Key equality, either given as a Key or
// as its key code.
package keys

import androidx.compose.ui.input.key.Key

object KeyMatcher {
    @JvmStatic
    fun matches(key: Any, mapped: Any): Boolean = code(key) == code(mapped)

    private fun code(key: Any): Long = (key as? Key)?.keyCode ?: (key as Number).toLong()
}
