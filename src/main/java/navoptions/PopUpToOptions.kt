// A popUpTo options lambda (PopUpToBuilder.() -> Unit) of the bottom-bar navigation: saveState = true, so the
// popped destinations' state is kept for restoreState. kind tells the call sites apart.
package navoptions

import androidx.navigation.PopUpToBuilder

class PopUpToOptions(@JvmField val kind: Int) : (PopUpToBuilder) -> Any? {
    override fun invoke(builder: PopUpToBuilder): Any? {
        builder.saveState = true
        return Unit
    }
}
