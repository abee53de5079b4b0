// R8 name of Compose's ComposableLambdaKt: b(key, block, composer) is rememberComposableLambda(key, true, block).
@file:Suppress("ClassName")

package Y

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object b_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Any?): ComposableLambda =
        compose.call(composer) { rememberComposableLambda(key, true, compose.Lambda(block)) }
}
