// Invented name of androidx.compose.runtime.Updater: set(composer, setter, value) (the same as Q.d_2.X).
package runtime

object Updater {
    @JvmStatic
    fun set(composer: Any?, setter: Function2<*, *, *>, value: Any?) = compose.updaterSet(composer, setter, value)
}
