package app.feed.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.components.SearchField
import app.components.borderBrush
import app.components.borderWidth
import app.feed.NewsfeedViewModel
import app.feed.VideoSearchViewModel
import app.image.AvatarImage
import app.screens.StateUpdate
import app.toolbar.ToolbarScaffoldScope

/**
 * Top bar of the feed screen. It holds the avatar, the search field and an action button in one
 * row below the top inset.
 */
class FeedScaffoldContent(
    private val insets: PaddingValues,
    private val viewModel: NewsfeedViewModel,
    private val context: Context,
    private val isDarkTheme: Boolean,
    private val activity: Activity,
    private val query: MutableState<String>,
    private val filterEnabled: MutableState<Boolean>,
    private val sourceRepository: VideoSearchViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val loading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(toolbarScope: ToolbarScaffoldScope) {
        // The top inset is applied as padding before the fixed 70dp height, so the row always
        // keeps its full 70dp below the status area.
        Row(
            modifier = Modifier
                .padding(top = insets.calculateTopPadding())
                .fillMaxWidth()
                .height(70.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(10.dp))
            val avatarUrl = viewModel.avatarUrl.value
            val brush = borderBrush()
            // Keyed on context, so the click handler is not rebuilt on every recomposition.
            val onAvatarClick = remember(context) { ContextAction(context, 2) }
            // The modifier order matters. The border is drawn first, then the image is clipped to
            // a circle, then an inner padding of borderWidth keeps the picture inside the ring
            // instead of under it.
            AvatarImage(
                avatarUrl,
                Modifier
                    .size(50.dp)
                    .border(borderWidth, brush, CircleShape)
                    .clip(CircleShape)
                    .padding(borderWidth)
                    .clickable(onClick = onAvatarClick)
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives this box all the width left after the avatar, the button and the
            // fixed spacers. Clipping before background is what rounds the grey fill to 20dp
            // corners.
            Box(
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (isDarkTheme) Color.DarkGray else Color.LightGray, RectangleShape)
            ) {
                val text = query.value
                val onQueryChange = remember(query) { StateUpdate(query, 15) }
                // The search action is a FeedListBuilder built with its search constructor (kind
                // 2). It reads the query from state when it fires, not from the text captured
                // here.
                val onSearch = remember(query, filterEnabled, sourceRepository, keyboardController) {
                    FeedListBuilder(sourceRepository, keyboardController, query, loading, filterEnabled)
                }
                // The field's active state is read from loading, and its change callback is built
                // on the same loading state.
                val active = loading.value
                val onActiveChange = remember { StateUpdate(loading, 16) }
                SearchField(
                    text,
                    onQueryChange,
                    onSearch,
                    active,
                    onActiveChange,
                    null,
                    false,
                    rememberComposableLambda(1679414304, true, ThemedContent(isDarkTheme, 2)),
                    FeedComposables.trailingIcon,
                    rememberComposableLambda(
                        1884368290,
                        true,
                        SearchPanel(filterEnabled, keyboardController, query, loading)
                    )
                )
            }
            Spacer(Modifier.width(10.dp))
            // Keyed on activity, so the action is recreated only when the hosting activity
            // changes.
            val onActionClick = remember(activity) { ActivityAction(activity, 1) }
            IconButton(onClick = onActionClick, content = FeedComposables.actionIcon)
            Spacer(Modifier.width(8.dp))
        }
    }
}
