// Invented name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner: current(composer) is its current value.
package owners

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object LocalOwner {
    @JvmStatic
    fun current(composer: Any?): ViewModelStoreOwner? = compose.call(composer) { LocalViewModelStoreOwner.current }
}
