// Invented name of kotlinx.coroutines.Dispatchers: io is IO.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
