// ComposeView.setContent as the decompiled list rows call it, with a real composable lambda under its R8 name
// (Y.a_2): hands it to the real setContent.
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

fun ComposeView.setContent(content: Y.a_2) = setContent(compose.composable<@Composable () -> Unit>(content))
