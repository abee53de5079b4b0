// R8 name of a composable that takes only its content (its callers: e(content = callback) in a composable);
// it composes that content in place.
@file:Suppress("FunctionName")

package V5

import androidx.compose.runtime.Composable

@Composable
fun e(content: @Composable () -> Unit) = content()
