// Invented name of kotlin.text.StringsKt: replace(s, old, new) (the same as p6.n_2.w0).
package app.text

object StringUtils {
    @JvmStatic
    fun replace(s: String, oldValue: String, newValue: String): String = s.replace(oldValue, newValue)
}
