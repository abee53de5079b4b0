package app.download3

/** An entry drawn with an icon (a drawable resource) and a label: LabelContent draws one. */
open class MenuItem(
    @JvmField val label: String,
    @JvmField val icon: Int,
)
