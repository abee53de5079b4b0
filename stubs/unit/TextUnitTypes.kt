// Invented name of TextUnitType's equals for raw unit types (isSame).
package unit

object TextUnitTypes {
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}
