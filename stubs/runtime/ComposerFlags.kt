// Invented name of RecomposeScopeImplKt: updateChangedFlags (the same as Q.d_2.b0).
package runtime

object ComposerFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = Q.d_2.b0(flags)
}
