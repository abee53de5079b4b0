// R8 name of kotlin.Unit: a is Unit itself.
package U5

object y_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}
