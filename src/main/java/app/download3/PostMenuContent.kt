/*
 * Builds a post's overflow menu in one of two modes. Mode 1 draws a more-vert icon followed by a
 * PostDropdownMenu whose corners are rounded to 16dp. Mode 0 draws the menu body: bookmark, share
 * and copy-link buttons, a hide button only for the owner, then report. Each click handler is a
 * FeedActionFunction or FeedItemAction created inside remember, keyed on its inputs, and given
 * expanded plus a number that selects the action. The two public constructors differ only in
 * parameter order, and that order is what sets the mode.
 */
package app.download3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dispatch.ScreenHostState
import app.download.ui.FeedActionFunction
import app.feed.FeedViewModel2
import app.feed.ui.FeedItemAction
import com.vk.sdk.api.model.VkFeedPost

/**
 * The primary constructor is private, so mode is set only by the two public constructors, and its
 * value is always 0 or 1.
 */
class PostMenuContent private constructor(
    val mode: Int,
    val state: FeedViewModel2,
    val post: VkFeedPost,
    val context: Context,
    val viewModel: ScreenHostState,
    val isOwner: Boolean,
    val onAction: (Any?, Any?) -> Unit,
    val expanded: MutableState<Boolean>
) {

    /**
     * With expanded first, this gives mode 1, the icon and dropdown.
     */
    constructor(
        expanded: MutableState<Boolean>,
        state: FeedViewModel2,
        post: VkFeedPost,
        context: Context,
        viewModel: ScreenHostState,
        isOwner: Boolean,
        onAction: (Any?, Any?) -> Unit
    ) : this(1, state, post, context, viewModel, isOwner, onAction, expanded)

    /**
     * With expanded last, this gives mode 0, the menu body shown inside the dropdown.
     */
    constructor(
        state: FeedViewModel2,
        post: VkFeedPost,
        context: Context,
        viewModel: ScreenHostState,
        isOwner: Boolean,
        onAction: (Any?, Any?) -> Unit,
        expanded: MutableState<Boolean>
    ) : this(0, state, post, context, viewModel, isOwner, onAction, expanded)

    @Composable
    operator fun invoke(scope: Any) {

        when (mode) {
            0 -> {
                Column(modifier = Modifier.padding(start = 10.dp, end = 10.dp)) {
                    Spacer(Modifier.height(5.dp))
                    // remember keyed on state and post keeps the same handler until either
                    // changes, so recomposition makes no new one; 9 is the action number passed
                    // along.
                    TextButton(
                        onClick = remember(state, post) { FeedActionFunction(state, post, expanded, 9) } as () -> Unit,
                        modifier = Modifier.height(40.dp),
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
                    ) {
                        // The label is FeedPostActions in mode 1, so it redraws when likeBusy
                        // changes and shows add or remove from is_favorite.
                        FeedPostActions(1, state, post)(this)
                    }
                    // Unlike its siblings this button sets no height; its handler is keyed on post
                    // and context with action number 10.
                    TextButton(
                        onClick = remember(post, context) { FeedActionFunction(post, context, expanded, 10) } as () -> Unit,
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                        content = PostMenuLabels.shareLabel
                    )
                    Spacer(Modifier.height(5.dp))
                    // Keyed on viewModel and post with action number 11.
                    TextButton(
                        onClick = remember(viewModel, post) { FeedActionFunction(viewModel, post, expanded, 11) } as () -> Unit,
                        modifier = Modifier.height(40.dp),
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                        content = PostMenuLabels.copyLinkLabel
                    )
                    Spacer(Modifier.height(5.dp))
                    // Owners get a divider padded 10dp on each side followed by a hide button;
                    // others get only a divider padded 15dp, so a divider always comes before
                    // report.
                    if (isOwner) {
                        Spacer(Modifier.height(5.dp))
                        Spacer(
                            Modifier.height(1.dp)
                                .fillMaxWidth()
                                .padding(start = 10.dp, end = 10.dp)
                                .background(Color.Gray)
                        )
                        Spacer(Modifier.height(5.dp))
                        TextButton(
                            onClick = remember(state, post, onAction) {
                                // Keyed on state, post and onAction, this uses FeedItemAction
                                // rather than FeedActionFunction, with action number 2.
                                FeedItemAction(state, post, onAction, expanded, 2)
                            },
                            modifier = Modifier.height(40.dp),
                            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                            content = PostMenuLabels.hidePagePostsLabel
                        )
                    }
                    if (!isOwner) {
                        Spacer(
                            Modifier.height(1.dp)
                                .fillMaxWidth()
                                .padding(start = 15.dp, end = 15.dp)
                                .background(Color.Gray)
                        )
                    }
                    Spacer(Modifier.height(5.dp))
                    // Report appears for owners and others alike, with action number 12 and keyed
                    // on onAction and post.
                    TextButton(
                        onClick = remember(onAction, post) { FeedActionFunction(onAction, post, expanded, 12) } as () -> Unit,
                        modifier = Modifier.height(40.dp),
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                        content = PostMenuLabels.reportLabel
                    )
                    Spacer(Modifier.height(3.dp))
                }

            }

            else -> {
                Column(modifier = Modifier.padding(1.dp)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_more_vert),
                        contentDescription = ""
                    )
                    // Material3 menus take their shape from extraSmall, so this rounds the
                    // dropdown to 16dp without changing the theme outside this block.
                    MaterialTheme(
                        shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(16.dp))
                    ) {
                        // PostDropdownMenu is created and invoked at once on each composition,
                        // sharing the same expanded state and inputs as this menu.
                        PostDropdownMenu(expanded, state, post, context, viewModel, isOwner, onAction)()
                    }
                }
            }
        }
    }

}
