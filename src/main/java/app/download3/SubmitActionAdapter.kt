/*
 * Keyboard action that ignores its scope and passes the stored text to action.
 */
package app.download3

import androidx.compose.foundation.text.KeyboardActionScope

class SubmitActionAdapter(val action: (String) -> Unit, val text: String) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        action(text)
    }
}
