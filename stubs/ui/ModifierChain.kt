// Invented name of ComposedModifierKt (the same as c0.a_2): materialize is materializeModifier.
package ui

object ModifierChain {
    @JvmStatic
    fun materialize(composer: Any?, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        c0.a_2.d(composer, modifier)
}
