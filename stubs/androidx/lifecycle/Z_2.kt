// R8 name of lifecycle's ViewModel.
@file:Suppress("ClassName")

package androidx.lifecycle

typealias Z_2 = ViewModel
