package app.feed.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import app.screens.ScreenContent
import mm.vkvideofeeddownload.R

/** The photo viewer's fixed parts: the download button's icon. */
object FeedContentParts {
    @JvmField
    val trailingButton: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.ic_download), contentDescription = null)
    }
}

/** A decompiled row body (ScreenContent kind 3, the "n of N" counter) drawn in a real Button's row. */
@Composable
operator fun ScreenContent.invoke(scope: RowScope) {
    a(y.S_2.of(scope), compose.wrap(currentComposer), 0)
}
