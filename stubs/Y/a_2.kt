// R8 name of Compose's ComposableLambdaImpl, built as (key, block, tracked): a real composable lambda
// (restart group and recomposition scope) around the decompiled block.
@file:Suppress("ClassName")

package Y

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class a_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, compose.Lambda(block))
