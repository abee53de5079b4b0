package app.feed.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import mm.vkvideofeeddownload.R
import app.components.LoadingFooter

/** The news feed's fixed parts: the end row while a page loads, and the top bar's icons. */
object FeedComposables {
    @JvmField
    val loadingFooter: @Composable LazyItemScope.(Int) -> Unit = { LoadingFooter() }

    /** The search field's trailing icon. */
    @JvmField
    val trailingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }

    /** The top bar's button: the downloads. */
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_download), contentDescription = null) }
}

/** The video search results' end row while a page loads. */
object FeedLambdas {
    @JvmField
    val loadingItem: @Composable LazyItemScope.(Int) -> Unit = { LoadingFooter() }
}

/** The friends list's end row while its next page loads. */
object FriendsListComposables {
    @JvmField
    val footer: @Composable LazyItemScope.(Int) -> Unit = { LoadingFooter() }
}

/** The groups list's end row while its next page loads. */
object GroupsListComposables {
    @JvmField
    val footer: @Composable LazyItemScope.(Int) -> Unit = { LoadingFooter() }
}
