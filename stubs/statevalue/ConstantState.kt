// Stand-in for Compose's private ImmutableBool (EmojiCompatStatus): a State<Boolean> that never changes.
package statevalue

import androidx.compose.runtime.State

class ConstantState(override val value: Boolean) : State<Boolean>
