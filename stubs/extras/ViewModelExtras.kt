// Invented name of lifecycle's CreationExtras.
package extras

typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
