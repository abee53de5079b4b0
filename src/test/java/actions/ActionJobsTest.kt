/*
 * Drives the app's view models and composables on Robolectric with a signed-in session, clicks
 * visible labels, and then checks three things together: the model objects in memory, the text on
 * screen, and what the session's server recorded (its call log, bookmarks and reports). Clicks
 * start work that finishes later, so most checks poll with await. Reloading through newsPost shows
 * the server's stored state rather than objects a click changed. Each test builds its own
 * activities through screen, so tests share no composition.
 */
package actions

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import app.download3.PostMenuContent
import app.download3.ReportSheetBody
import app.download3.VideoClickAction
import app.download3.VideoOptionsMenu
import app.feed.FaveViewModel
import app.feed.FeedViewModel2
import app.feed.NewsfeedViewModel
import app.feed.ui.PostSelectionHandler
import app.vkfeed.FeedPostCard
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost
import jobs.await
import jobs.click
import jobs.idle
import jobs.SignedIn
import jobs.texts
import mm.vkvideofeeddownload.activity.ProfileMainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J22-J24, the actions on posts and videos, each through the card, menu or sheet that the program shows, against
 * the VK server stand-in: like/unlike, bookmarks, share, copy link, hide a page's posts, report, open the author;
 * then a report whose request fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionJobsTest {
    /**
     * The rule signs anna in and provides the server; every request below is made as her, so
     * call-log entries start with her id, as in "1001 likes.add".
     */
    @get:Rule val session = SignedIn()
    /**
     * A getter, so session.server is read on each use and not when the test object is built, which
     * happens before the rule has run.
     */
    private val server get() = session.server
    private val anna = 1001

    /** The news as anna's news screen loads it; the post whose text starts with [text]. */
    private fun newsPost(text: String): Pair<NewsfeedViewModel, VkFeedPost> {
        // A fresh view model on each call, so a second call sees the server's current state and
        // not a list a click already changed.
        val vm = NewsfeedViewModel()
        vm.load(true)
        // load runs in the background; once loading clears, posts holds the result and can be
        // read.
        await(step = 20) { !vm.loading.value }
        // first throws if no post starts with text; an empty prefix matches the first post, which
        // is how the hide test simply reloads the list.
        return vm to vm.posts.value.first { it.text.startsWith(text) }
    }

    private fun screen(content: @Composable () -> Unit): ComponentActivity {
        // setup takes the activity to resumed, so setContent composes at once; idle(100) then lets
        // that first composition settle before a test looks for texts.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        idle(100)
        return activity
    }

    /** A post's menu as its dropdown lays it out (PostMenuContent's column). */
    private fun postMenu(vm: FeedViewModel2, post: VkFeedPost, isOwner: Boolean, onAction: (Any?, Any?) -> Unit,
                         expanded: MutableState<Boolean>) = screen {
        // The menu reads its activity from LocalContext, so the chooser that Share starts is seen
        // by shadowOf(menu).
        val activity = androidx.compose.ui.platform.LocalContext.current
        // The items are invoked with the Column's scope, so they are drawn directly and click can
        // find them by their text.
        Column { PostMenuContent(vm, post, activity, C0.h(LocalClipboardManager.current), isOwner, onAction, expanded).invoke(this) }
    }

    /** The server's answer as the viewer gets it. */
    private fun api(method: String, vararg p: Pair<String, String>) = server.api.call(anna, method, mapOf(*p))

    /**
     * Reads anna's bookmarks of one kind straight from the server, keeps only items of that type
     * and returns each as owner_id_id, e.g. "-2001_3" for video 3 of owner -2001.
     */
    private fun bookmarked(kind: String): List<String> {
        val items = (api("fave.get", "item_type" to kind, "count" to "100") as JSONObject).getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it) }.filter { it.getString("type") == kind }
            .map { it.getJSONObject(kind).let { o -> "${o.getInt("owner_id")}_${o.getInt("id")}" } }
    }

    /**
     * Copies the report list while holding server.api's monitor, so the assertion works on a
     * snapshot.
     */
    private fun reports() = synchronized(server.api) { server.api.reports.toList() }

    @Test
    fun likeAndUnlikeAPostFromItsCard() {
        // The card changes this same post object, so its fields show a click's effect directly.
        val (_, post) = newsPost("Last night's street concert")
        val vm = FeedViewModel2()
        // The like button's label is the count itself, so the test clicks the number to press it.
        val before = post.likes_count
        assertFalse(post.user_likes)
        val card = screen { FeedPostCard(LocalActivity(), post, vm, false, { _: Any?, _: Any? -> }, { _: Any?, _: Any? -> }) }
        click(card, before.toString())
        // The count is checked only after user_likes has flipped.
        await(step = 20) { post.user_likes }
        assertEquals(before + 1, post.likes_count)
        // The new count must also reach the screen, not just the model.
        await(step = 20) { (before + 1).toString() in texts(card, 50) }
        assertTrue(server.api.calls.contains("$anna likes.add"))

        // The button now shows before + 1, so that text finds it for the unlike.
        click(card, (before + 1).toString())
        await(step = 20) { !post.user_likes }
        assertEquals(before, post.likes_count)
        assertTrue(server.api.calls.contains("$anna likes.delete"))
        // A fresh load shows the server kept the unlike: not liked, with the old count.
        val (_, again) = newsPost("Last night's street concert")
        assertFalse(again.user_likes)
        assertEquals(before, again.likes_count)
    }

    @Test
    fun bookmarkAPostFromItsMenu() {
        val (_, post) = newsPost("Last night's street concert")
        val vm = FeedViewModel2()
        // expanded is the dropdown's open flag; each action sets it false, which the tests check
        // as the sign the menu closed.
        val expanded = mutableStateOf(true)
        val menu = postMenu(vm, post, false, { _, _ -> }, expanded)
        click(menu, "Add to Bookmarks")
        assertFalse(expanded.value)
        await(step = 20) { post.is_favorite == 1 }
        // A post's bookmark key is sourceId_postId, the form bookmarked returns.
        assertTrue("${post.sourceId}_${post.postId}" in bookmarked("post"))
        // postMenu's Column does not read expanded, so the menu stays drawn after it closes and
        // its label can be seen switching.
        await(step = 20) { "Remove to Bookmarks" in texts(menu, 50) }

        click(menu, "Remove to Bookmarks")
        await(step = 20) { post.is_favorite == 0 }
        assertFalse("${post.sourceId}_${post.postId}" in bookmarked("post"))
        await(step = 20) { "Add to Bookmarks" in texts(menu, 50) }
    }

    @Test
    fun shareAndCopyAPostsLink() {
        val (_, post) = newsPost("Last night's street concert")
        val expanded = mutableStateOf(true)
        val menu = postMenu(FeedViewModel2(), post, false, { _, _ -> }, expanded)
        // Post 6 of owner -2002, the page the hide test also checks for.
        val link = "https://vk.com/wall-2002_6"

        click(menu, "Share")
        // The shared link is not on the chooser itself but inside it, in the Intent under
        // EXTRA_INTENT.
        val chooser = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share link!", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(expanded.value)

        // Share closed the menu; reopening it stands for the user opening it again before Copy
        // link.
        expanded.value = true
        click(menu, "Copy link")
        // The copied text is read back from the activity's ClipboardManager, so the menu must
        // write to the system clipboard.
        val clip = menu.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
        assertFalse(expanded.value)
    }

    @Test
    fun hideAPagesPostsFromTheNews() {
        val (news, post) = newsPost("Last night's street concert")
        // The test relies on this post's author being the group -2002.
        assertEquals("group", post.feedAuthor.type)
        val selected = mutableStateOf<Any?>(null)
        val reporting = mutableStateOf<Any?>(false)
        // the news screen's menu callback (PostSelectionHandler kind 0) over the news list
        @Suppress("UNCHECKED_CAST")
        val onAction = PostSelectionHandler(selected, reporting, news.posts as MutableState<Any?>, 0)
        val expanded = mutableStateOf(true)
        val menu = postMenu(FeedViewModel2(), post, true, onAction, expanded)
        click(menu, "Hide page's posts")
        // Checked without await: the post leaves the list right after the click, while the addBan
        // request is only waited for afterwards.
        assertFalse(post in news.posts.value)
        assertFalse(expanded.value)
        await(step = 20) { server.api.calls.contains("$anna newsfeed.addBan") }
        // The point is the fresh list: not empty, and with no post of -2002 left.
        val (fresh, _) = newsPost("")
        assertTrue(fresh.posts.value.isNotEmpty())
        assertTrue(fresh.posts.value.none { it.sourceId == -2002 })
    }

    @Test
    fun reportAPostWithAReason() {
        val (news, post) = newsPost("Last night's street concert")
        val selected = mutableStateOf<Any?>(null)
        val reporting = mutableStateOf<Any?>(false)
        @Suppress("UNCHECKED_CAST")
        val onAction = PostSelectionHandler(selected, reporting, news.posts as MutableState<Any?>, 0)
        val expanded = mutableStateOf(true)
        val menu = postMenu(FeedViewModel2(), post, false, onAction, expanded)
        // Report sends nothing yet: it only sets reporting and selected, and the post stays in the
        // list.
        click(menu, "Report")
        assertEquals(true, reporting.value)
        assertEquals(post, selected.value)
        assertTrue(post in news.posts.value)

        // the report sheet (SheetComposable kind 2) as ReportSheet shows it for the chosen post
        val (sheet, states) = reportSheet(selected.value!!, 2)
        assertTrue("Report" in texts(sheet, 50))
        click(sheet, "extremism")
        // sent turns true once the request succeeds; confirming was already set by the tap.
        await(step = 20) { states.sent.value == true }
        assertEquals(true, states.confirming.value)
        // Once sent, the sheet replaces its reasons with a confirmation, so Done appears and
        // extremism goes.
        await(step = 20) { "Done" in texts(sheet, 50) && "extremism" !in texts(sheet, 50) }
        // Exactly one report reached the server, and it names post -2002_6.
        assertEquals(listOf("post-2002_6:2"), reports())
    }

    /**
     * The test owns the sheet's states so it can read them after clicks.
     */
    private class SheetStates {
        val confirming = mutableStateOf<Any?>(false)
        val failed = mutableStateOf<Any?>(false)
        val sent = mutableStateOf<Any?>(false)
        val closed = mutableStateOf<Any?>(null)
    }

    /**
     * kind goes to ReportSheetBody unchanged; close only stores its argument in closed.
     */
    private fun reportSheet(item: Any, kind: Int): Pair<ComponentActivity, SheetStates> {
        val states = SheetStates()
        val close = { result: Any? -> states.closed.value = result }
        val sheet = screen { Column { ReportSheetBody(states.confirming, item, states.failed, states.sent, close, kind) } }
        return sheet to states
    }

    @Test
    fun videoMenuBookmarksAndCopiesTheLinkAndTheCardLikes() {
        val fave = FaveViewModel()
        fave.loadFaveVideos()
        // The server has two bookmarked videos for anna; seeing both means the load has finished.
        await(step = 20) { fave.faveVideos.value.size == 2 }
        // This video starts bookmarked, so the menu first offers removal.
        val video: VKApiVideo = fave.faveVideos.value.first { it.owner_id == -2001 && it.id == 3 }
        assertEquals(1, video.is_favorite)
        val vm = FeedViewModel2()
        val expanded = mutableStateOf<Any?>(true)
        val menu = screen {
            val clipboard = C0.h(LocalClipboardManager.current)
            val items = remember {
                // remember keeps one items lambda for the whole test, so a new label comes from
                // the video's state read in composition, not from rebuilding the items.
                compose.composable<@Composable ColumnScope.() -> Unit>(
                    VideoOptionsMenu(vm, video, clipboard, expanded as Q.a0_2)
                )
            }
            // the dropdown composes its items while open, so a reopened menu draws the new label
            if (expanded.value == true) Column { items(this) }
        }
        // Clicking sets expanded to false at once, so the items leave the screen until it is set
        // true again.
        click(menu, "Remove to Bookmarks")
        assertEquals(false, expanded.value)
        await(step = 20) { video.is_favorite == 0 }
        assertFalse("-2001_3" in bookmarked("video"))
        // Unlike the post menu, this one is drawn only while expanded is true, so it has to be
        // reopened before its next label can be found.
        expanded.value = true
        await(step = 20) { "Add to Bookmarks" in texts(menu, 50) }
        click(menu, "Add to Bookmarks")
        await(step = 20) { video.is_favorite == 1 }
        // After the add, this video is the first of anna's bookmarked videos on the server.
        assertEquals("-2001_3", bookmarked("video").first())
        expanded.value = true
        await(step = 20) { "Remove to Bookmarks" in texts(menu, 50) }
        click(menu, "Copy link")
        assertEquals("https://vk.com/video-2001_3", menu.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertEquals(false, expanded.value)

        // the video card's like button (VideoCardContent) calls toggleLike with the video
        val likes = video.likes
        // Called directly, as the card's button would; each call flips user_likes and moves likes
        // by one.
        vm.toggleLike(video)
        await(step = 20) { video.user_likes }
        assertEquals(likes + 1, video.likes)
        vm.toggleLike(video)
        await(step = 20) { !video.user_likes }
        assertEquals(likes, video.likes)
        assertTrue(server.api.calls.containsAll(listOf("$anna likes.add", "$anna likes.delete")))
    }

    @Test
    fun reportAVideoWithAReason() {
        val fave = FaveViewModel()
        fave.loadFaveVideos()
        await(step = 20) { fave.faveVideos.value.size == 2 }
        // !! fails the test if the mapper returns null for the loaded video.
        val item = mapping.VideoMapper.toVideoItem(fave.faveVideos.value.first { it.owner_id == 1002 })!!
        val (sheet, states) = reportSheet(item, 3)
        click(sheet, "violence")
        await(step = 20) { states.sent.value == true }
        // One report, naming video 1 of owner 1002.
        assertEquals(listOf("video1002_1:3"), reports())
    }

    @Test
    fun openThePostsAndTheVideosAuthor() {
        val (_, post) = newsPost("Last night's street concert")
        val card = screen { FeedPostCard(LocalActivity(), post, FeedViewModel2(), false, { _: Any?, _: Any? -> }, { _: Any?, _: Any? -> }) }
        // The author's name on the card opens ProfileMainActivity, with the id as a string in
        // "ids" and "group" in "type".
        click(card, "City Walks")
        val profile = shadowOf(card).nextStartedActivity
        assertEquals(ProfileMainActivity::class.java.name, profile.component!!.className)
        assertEquals("-2002", profile.getStringExtra("ids"))
        assertEquals("group", profile.getStringExtra("type"))

        val fave = FaveViewModel()
        fave.loadFaveVideos()
        await(step = 20) { fave.faveVideos.value.size == 2 }
        val video = fave.faveVideos.value.first { it.owner_id == 1002 }
        // Invoked with the card's activity as context, so the intent it starts is the next one in
        // the card's queue.
        VideoClickAction(card, video, 0).invoke()
        val author = shadowOf(card).nextStartedActivity
        assertEquals("1002", author.getStringExtra("ids"))
        assertEquals("user", author.getStringExtra("type"))
    }

    @Test
    fun aReportThatFailsShowsNoConfirmation() {
        val (_, post) = newsPost("Last night's street concert")
        // Stopping the server before the sheet is built makes the report request fail.
        server.stop()
        val (sheet, states) = reportSheet(post, 2)
        click(sheet, "spam")
        // confirming is set by the tap itself, before any answer, so it is true even though the
        // request then fails.
        assertEquals(true, states.confirming.value)
        await(step = 20) { states.failed.value == true }
        // A failed report leaves sent false, and the server keeps no report.
        assertEquals(false, states.sent.value)
        assertTrue(reports().isEmpty())
    }

    /**
     * screen sets its content on a ComponentActivity, so the cast holds in these tests.
     */
    @Composable
    private fun LocalActivity(): Activity = androidx.compose.ui.platform.LocalContext.current as Activity
}
