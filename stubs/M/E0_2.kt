// R8 name of material3's ModalBottomSheetKt: a(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
// containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
// composer, changed, changed1) is ModalBottomSheet. R8 folded its default mask away: the callers leave every
// argument but onDismissRequest, sheetState and content to its default (null / 0), and so does this adapter.
// The content gets the real ColumnScope as the decompiled y.u_2.
@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package M

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier

object E0_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Any, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any, composer: Any?, changed: Int, changed1: Int,
    ) = compose.call(composer) {
        ModalBottomSheet(
            onDismissRequest = { (onDismissRequest as Function0<*>).invoke() },
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            content = compose.widgets.scoped(content, y.u_2::of),
        )
    }
}
