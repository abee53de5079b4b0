/*
 * Renders one feed post as a Compose card. The card stacks an author header, the post text, an
 * optional repost block, a media area backed by an Android view, and an action row with a like
 * button, a view count and a menu button. FeedPostCard receives everything it needs through its
 * constructor and draws the card when invoked. Taps leave the card through openPostAuthor,
 * openRepostAuthor, navigator.toggleLike and the menu button, which sets the shared state flag to
 * true and passes that flag, together with onClick, to PostMenuButton.
 */
package app.download3

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.feed.FeedViewModel2
import app.image.NetworkImage
import app.util.Utils
import com.vk.sdk.api.model.VkFeedPost

/**
 * The card holds no state of its own, since every property is a constructor val. Showing a
 * different post or expansion flag therefore means building a new FeedPostCard.
 */
class FeedPostCard(
    val userId: String,
    val post: VkFeedPost,
    val context: Context,
    val activity: Activity,
    val isExpanded: Boolean,
    val onShare: (Context, VkFeedPost) -> Unit,
    val navigator: FeedViewModel2,
    val interactionSource: MutableInteractionSource,
    val state: MutableState<Boolean>,
    val screenHost: C0.z0_2,
    val isEnabled: Boolean,
    val onClick: (Boolean, VkFeedPost) -> Unit
) {
    /**
     * The scope parameter is never used. All content is laid out inside this function's own
     * Column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column {
            // Author header
            Row(
                modifier = Modifier
                    .clickable { openPostAuthor(userId, post, context) }
                    .padding(10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The modifier order matters here. The 1dp border is drawn around the 45dp circle,
                // the clip then rounds the content, and the inner 1dp padding shrinks the image so
                // it does not cover the ring.
                NetworkImage(
                    post.feedAuthor.photo,
                    Modifier
                        .size(45.dp)
                        .border(1.dp, avatarBorderBrush(), CircleShape)
                        .clip(CircleShape)
                        .padding(1.dp)
                )
                Spacer(Modifier.width(8.dp))
                // A Box overlaps its children, so both texts start at the same top edge. The 19dp
                // top padding on the date is what places it below the single-line name.
                Box {
                    Text(
                        post.feedAuthor.name,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // post.date is multiplied by 1000 before formatting, so it is converted from
                    // seconds to the milliseconds getFormattedDate receives. For example,
                    // 1700000000 becomes 1700000000000.
                    Text(
                        Utils.getFormattedDate(post.date * 1000),
                        Modifier.padding(top = 19.dp),
                        color = Color.Gray,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // The text is read into a local so the null check can smart-cast it. Both null and
            // empty text skip the text block entirely.
            val text = post.text
            if (text != null && text.length > 0) {
                Box(Modifier.padding(start = 15.dp, end = 10.dp).fillMaxSize()) {
                    SelectionContainer { Text(post.text) }
                }
            }
            // Reposted post
            if (post.copy_history != null) {
                // This block appears only when copy_history is non-null. Inside it, only
                // sharefeedAuthor and copy_text are read.
                Column {
                    Row(
                        modifier = Modifier
                            .clickable { openRepostAuthor(context, post) }
                            .padding(start = 30.dp, top = 5.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A gray-tinted drawable with no content description comes before the
                        // reposted author's avatar. Its 10dp end padding falls inside the 25dp
                        // size, so the drawn image is narrower than 25dp.
                        Image(
                            painterResource(2131231180),
                            null,
                            Modifier.size(25.dp).padding(end = 10.dp),
                            colorFilter = ColorFilter.tint(Color.Gray)
                        )
                        NetworkImage(
                            post.sharefeedAuthor.photo,
                            Modifier
                                .size(25.dp)
                                .border(1.dp, avatarBorderBrush(), CircleShape)
                                .clip(CircleShape)
                                .padding(1.dp)
                        )
                        Spacer(Modifier.width(8.dp))
                        Box {
                            Text(
                                post.sharefeedAuthor.name,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // As with the main text, a null or empty copy_text hides the quoted text while
                    // the repost author row still shows.
                    val copyText = post.copy_text
                    if (copyText != null && copyText.length > 0) {
                        Box(Modifier.padding(start = 13.dp, top = 5.dp, end = 10.dp).fillMaxSize()) {
                            SelectionContainer { Text(post.copy_text) }
                        }
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            // Post media
            Box(Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.Center) {
                // AndroidView calls factory only when the view is first created. Recomposing with
                // a different post, isExpanded or onShare does not rebuild the media view, because
                // no update lambda is given.
                AndroidView(
                    factory = { createPostMediaView(activity, post, isExpanded, userId, onShare) },
                    modifier = Modifier.wrapContentSize()
                )
            }
            // Actions: like, views, menu
            Column {
                Spacer(Modifier.height(10.dp))
                Row(Modifier.fillMaxWidth()) {
                    Spacer(Modifier.width(10.dp))
                    // Tapping calls navigator.toggleLike(post). The interactionSource comes from
                    // outside the card, so its press state can be observed or shared beyond it.
                    TextButton(
                        onClick = { navigator.toggleLike(post) },
                        modifier = Modifier.height(40.dp),
                        interactionSource = interactionSource
                    ) {
                        // The button's label is delegated to LikeButtonContent, which receives the
                        // same navigator and post used for the toggle.
                        LikeButtonContent(navigator, post)
                    }
                    // This Box fills the remaining width and aligns its row to the end. That keeps
                    // the view count and menu on the right while the like button stays on the
                    // left.
                    Box(
                        Modifier.fillMaxSize().padding(end = 10.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Row {
                            Column(
                                Modifier.height(40.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(painterResource(2131230993), "", Modifier.size(20.dp))
                                Spacer(Modifier.width(1.dp))
                                // The view count is formatted by Utils.prettyCount before display.
                                Text(Utils.prettyCount(post.view), fontSize = 14.sp)
                            }
                            Spacer(Modifier.width(20.dp))
                            // Tapping the menu button only sets state.value to true. The same
                            // state object is handed to PostMenuButton, along with screenHost,
                            // isEnabled and onClick.
                            TextButton(
                                onClick = { state.value = true },
                                modifier = Modifier.height(40.dp)
                            ) {
                                PostMenuButton(state, navigator, post, context, screenHost, isEnabled, onClick)
                            }
                        }
                    }
                }
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
