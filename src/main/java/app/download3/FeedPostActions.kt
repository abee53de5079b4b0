/*
 * Draws one of two post action rows chosen by mode. Mode 0 shows a heart icon beside the post's
 * formatted like count. Any other mode shows a bookmark icon with a label picked from is_favorite.
 * Each branch reads a busy flag from FeedViewModel2 only so that a change to that flag recomposes
 * the row with the post's current fields. Nothing here changes the post or the view model.
 * PostMenuContent uses mode 1 as the content of its bookmark button.
 */
package app.download3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.collect.Checks
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VkFeedPost

/**
 * mode picks the layout, and post is only read, never modified.
 */
class FeedPostActions(
    val mode: Int,
    val state: FeedViewModel2,
    val post: VkFeedPost
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Every mode other than 0, not just 1, takes the bookmark branch.
        when (mode) {
            0 -> {
                Row(
                    modifier = Modifier.padding(1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The like's answer (PostActionCallback kind 1) flips favoriteBusy; reading it here
                    // redraws this row with the new count.
                    if (state.getFavoriteBusy() || !state.getFavoriteBusy()) {
                        // A liked post tints the heart red; otherwise the icon keeps the
                        // surrounding content color.
                        if (post.user_likes) {
                            Icon(
                                painter = painterResource(R.drawable.ic_heart_filled),
                                contentDescription = "",
                                tint = Color.Red
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_heart_filled),
                                contentDescription = ""
                            )
                        }
                        Spacer(Modifier.width(5.dp))
                        // Count and icon both come from the same post read in this pass, so they
                        // redraw together when favoriteBusy flips.
                        Text(
                            text = Checks.prettyCount(post.likes_count),
                            fontSize = 15.sp
                        )
                    }
                }
            }

            else -> {
                // The bookmark's answer (PostActionCallback kind 0) flips likeBusy.
                if (state.getLikeBusy() || !state.getLikeBusy()) {
                    // fillMaxWidth lets the row span the TextButton that PostMenuContent places it
                    // in.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_favorite),
                            contentDescription = ""
                        )
                        Spacer(Modifier.width(8.dp))
                        // is_favorite is an Int: only 0 shows the add label, and any other value
                        // shows the removal label.
                        if (post.is_favorite == 0) {
                            Text(
                                text = "Add to Bookmarks",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        } else {
                            Text(
                                text = "Remove to Bookmarks",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                    }
                }
            }
        }
    }
}
