// Invented name of the content interface of the block confirmation (BlockConfirmDialog) and the text chips
// (TextActionContent): render(scope, _, _) is the composable content, which they override as a @Composable function
// and their callers call directly.
package app.screens

import androidx.compose.runtime.Composable

interface ComposeContent {
    @Composable
    fun render(p1: Any?, p2: Any?, p3: Any?)
}
