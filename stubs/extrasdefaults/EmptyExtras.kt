// Invented name of lifecycle's CreationExtras.Empty: instance is that object.
package extrasdefaults

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
