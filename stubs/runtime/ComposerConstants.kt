// Invented name of Composer.Companion: EMPTY is Composer.Empty (the same as Q.l_2.a).
package runtime

object ComposerConstants {
    @JvmField
    val EMPTY: Any = Q.l_2.a
}
