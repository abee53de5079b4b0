// R8 name of kotlinx.coroutines.Dispatchers: b is IO.
@file:Suppress("ClassName")

package r6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object F_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
