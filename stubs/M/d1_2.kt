// R8 name of material3's ScaffoldKt: a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed,
// default) is Scaffold (mask bit i set: argument i takes its default). Colors arrive raw; the content gets the
// inner padding as the decompiled y.K.
@file:Suppress("ClassName")

package M

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import compose.isDefault

object d1_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        val container = if (default.isDefault(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        // The floating action button position arrives as an Int and is matched against the
        // hashCode of each of the four FabPosition values; an Int that matches none of them makes
        // first() throw NoSuchElementException, whereas material3's Scaffold takes a FabPosition
        // directly.
        Scaffold(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            topBar = slot(topBar, default.isDefault(1)),
            bottomBar = slot(bottomBar, default.isDefault(2)),
            snackbarHost = slot(snackbarHost, default.isDefault(3)),
            floatingActionButton = slot(floatingActionButton, default.isDefault(4)),
            floatingActionButtonPosition = if (default.isDefault(5)) FabPosition.End
            else listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
                .first { it.hashCode() == floatingActionButtonPosition },
            containerColor = container,
            contentColor = if (default.isDefault(7)) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (default.isDefault(8)) ScaffoldDefaults.contentWindowInsets
            else contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = compose.widgets.scoped<@Composable (PaddingValues) -> Unit>(content, y.K::of),
        )
    }

    private fun slot(block: Any?, isDefault: Boolean): @Composable () -> Unit =
        if (isDefault || block == null) Empty else compose.composable(block)

    private val Empty: @Composable () -> Unit = {}
}
