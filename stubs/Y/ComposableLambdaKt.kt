// Invented name of Compose's ComposableLambdaKt: remember is rememberComposableLambda (the same as Y.b_2.b).
package Y

import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Any?): ComposableLambda = b_2.b(key, block, composer)
}
