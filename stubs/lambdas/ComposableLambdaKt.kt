// Invented name of Compose's ComposableLambdaKt: rememberLambda is rememberComposableLambda (the same as Y.b_2.b).
package lambdas

import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Any?): ComposableLambda = Y.b_2.b(key, block, composer)
}
