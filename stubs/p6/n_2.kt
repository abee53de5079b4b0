// R8-merged kotlin.text.StringsKt: w0(s, old, new) is replace(old, new) with ignoreCase at its default.
@file:Suppress("ClassName")

package p6

object n_2 {
    @JvmStatic
    fun w0(s: String, oldValue: String, newValue: String): String = s.replace(oldValue, newValue)
}
