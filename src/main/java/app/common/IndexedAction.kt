package app.common

/** A shared no-argument action chosen by index; 11, the video menu's third item, does nothing. */
class IndexedAction(@JvmField val index: Int) : h6.a_2 {
    override fun invoke(): Any? = Unit
}
