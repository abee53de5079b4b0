// Invented name of TextUnit's accessors for a packed TextUnit: type(unit) is its raw unit type (0 = Unspecified,
// 1 shl 32 = Sp, 2 shl 32 = Em), value(unit) its number.
package unit

import androidx.compose.ui.unit.TextUnitType

object TextUnits {
    @JvmStatic
    fun type(unit: Long): Long = when (compose.textUnit(unit).type) {
        TextUnitType.Sp -> 1L shl 32
        TextUnitType.Em -> 2L shl 32
        else -> 0L
    }

    @JvmStatic
    fun value(unit: Long): Float = compose.textUnit(unit).value
}
