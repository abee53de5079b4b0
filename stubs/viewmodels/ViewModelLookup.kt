// Invented name of lifecycle-viewmodel-compose's ViewModelKt: get(modelClass, owner, extras, composer) is
// viewModel(modelClass, owner, extras = extras).
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object ViewModelLookup {
    @JvmStatic
    fun <VM : ViewModel> get(modelClass: KClass<VM>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Any?): VM =
        compose.call(composer) { viewModel(modelClass, owner, extras = extras) }
}
