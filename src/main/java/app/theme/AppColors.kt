package app.theme

/** Colours as the packed values of Compose's Color (an ARGB colour in the upper 32 bits). */
object AppColors {
    /** The app's blue. */
    const val primary: Long = 0xFF2787F5L shl 32

    /** Icon and label of the selected navigation item. */
    const val highlight: Long = primary
}
