// R8 name of material's BottomSheetBehavior.setState, as MixedHelper's accessibility command calls it.
package app.media

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.B(state: Int) = setState(state)
