// Stand-in for material3's internal ripple node (DelegatingThemeAwareRippleNode): it reads composition locals,
// and slot is the colour its user gave (a raw Color, 16 = unspecified).
package slots

import androidx.compose.runtime.State
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

interface SlotOwner : CompositionLocalConsumerModifierNode {
    val slot: State<Any?>
}
