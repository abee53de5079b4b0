package app.theme

/** Colours as the packed values of Compose's Color (an ARGB colour in the upper 32 bits). */
object ThemeColors {
    /** Filled buttons of the profile's action sheet. */
    const val accentColor: Long = 0xFF4BB34BL shl 32
}
