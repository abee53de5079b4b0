/*
 * Calls each list's view model directly against the test VK server, which the SignedIn rule starts
 * and signs in before each test. Answers arrive asynchronously, so every load is followed by
 * `await`, which runs the main looper until the loading flag drops or the expected state appears.
 * Tests that change data call server.api directly and then reload to see the change.
 * emptyListAndFailedRequest restarts the server under another login, then stops it to make a
 * request fail. The last test invokes the photo-quality callback directly with its state holders.
 */
package appmain

import android.app.Application
import android.content.Context
import app.feed.FaveViewModel
import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import app.feed.NewsfeedViewModel
import app.feed.VideoSearchViewModel
import app.feed.ui.FeedListBuilder
import androidx.compose.runtime.mutableStateOf
import jobs.await
import jobs.SignedIn
import jobs.signIn
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vkserver.VkServer

/**
 * The main screen's lists (J05-J10) and the photo-quality setting (J25), each through its view model and the
 * callback the screen joins it with, against the VK server stand-in: first page, paging to the last page, an
 * empty list, a failed request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListJobsTest {
    @get:Rule val session = SignedIn()
    /**
     * A getter, so each use reads the server the rule started for the current test.
     */
    private val server get() = session.server
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun newsfeedShowsPostsWithMediaAndPagesByCursor() {
        val vm = NewsfeedViewModel()
        vm.load(true)
        await(step = 20) { !vm.loading.value }
        val first = vm.posts.value.toList()
        assertTrue(first.isNotEmpty())
        // Each post's first attachment must hold a video or a photo. getJSONObject(0) throws on a
        // post with no attachments, which also fails the test.
        assertTrue(first.all { it.attachments2.getJSONObject(0).let { a -> a.has("video") || a.has("photo") } })
        // the last page: no next cursor, so the list's last row asks for nothing more
        assertEquals("", vm.nextFrom.value)
        // The avatar loads apart from the feed, and the wait ends once its URL is set.
        vm.loadAvatar()
        await(step = 20) { vm.avatarUrl.value != null }
    }

    @Test
    fun videoSearchShowsOnlyMatchingVideos() {
        val vm = VideoSearchViewModel()
        val query = mutableStateOf<Any?>("")
        val active = mutableStateOf<Any?>(true)
        val showResults = mutableStateOf<Any?>(false)
        query.value = "cat"
        // The test invokes the FeedListBuilder callback directly with the word. It must set
        // showResults to true at once, because the assert runs before any answer is awaited.
        FeedListBuilder(vm, null, query, active, showResults).invoke("cat")
        assertEquals(true, showResults.value)
        await(step = 20) { !vm.isLoading.value }
        assertTrue(vm.results.value.isNotEmpty())
        // The match ignores case and may come from either the title or the description.
        assertTrue(vm.results.value.all { it.title.lowercase().contains("cat") || it.description.lowercase().contains("cat") })
        val found = vm.results.value.size
        vm.loadMore()
        // The wait ends when hasMore is true. The count must then equal the first page's, so
        // loadMore appended no rows.
        await(step = 20) { vm.hasMore.value }
        assertEquals(found, vm.results.value.size)
    }

    @Test
    fun groupsFriendsFollowersAndMembers() {
        val groups = GroupsViewModel()
        groups.loadGroups("", true)
        await(step = 20) { !groups.loading.value }
        // Both the list size and totalCount are 2, so every group came back in the first page.
        assertEquals(2, groups.groups.value.size)
        assertEquals(2, groups.totalCount.intValue)

        val friends = FriendsViewModel()
        friends.loadFriends("", true)
        await(step = 20) { !friends.loading.value }
        assertEquals(2, friends.friends.value.size)
        // next page (offset 100) is past the end: nothing more
        friends.hasMore.value = false
        friends.loadFriends("", false)
        await(step = 20) { friends.hasMore.value }
        assertEquals(2, friends.friends.value.size)

        val followers = FollowersViewModel()
        // One view model serves both a user's followers and a group's members. The group is passed
        // with a negative id, "-2001", and the kind "group".
        followers.load("1001", "user", true)
        await(step = 20) { !followers.loading.value }
        assertEquals(1, followers.followers.value.size)
        val members = FollowersViewModel()
        members.load("-2001", "group", true)
        await(step = 20) { !members.loading.value }
        assertEquals(3, members.followers.value.size)
    }

    @Test
    fun aRefreshLoadsTheFirstPageAgain() {
        val members = FollowersViewModel()
        members.load("-2001", "group", true)
        await(step = 20) { !members.loading.value }
        val groups = GroupsViewModel()
        groups.loadGroups("", true)
        await(step = 20) { !groups.loading.value }
        // anna leaves both her groups: Nature Films keeps two members, and her list is empty
        for (id in listOf("2001", "2002")) server.api.call(1001, "groups.leave", mapOf("group_id" to id))
        members.load("-2001", "group", true)
        await(step = 20) { !members.loading.value }
        // The group drops from three members to two and the groups list comes back empty, so a
        // refresh replaces the earlier rows instead of appending to them.
        assertEquals(2, members.followers.value.size)
        groups.loadGroups("", true)
        await(step = 20) { !groups.loading.value }
        assertTrue(groups.groups.value.isEmpty())
    }

    @Test
    fun bookmarksPostsVideosAndOwnVideos() {
        val vm = FaveViewModel()
        vm.loadFavePosts(true)
        // FaveViewModel reports loading through a method, isLoading(), not a state field.
        await(step = 20) { !vm.isLoading() }
        assertEquals(1, vm.postItems.value.size)
        vm.loadFaveVideos()
        // No loading flag is waited on for these two calls, so each wait ends on the expected row
        // count: two bookmarked videos here, then one own video.
        await(step = 20) { vm.faveVideos.value.size == 2 }
        // the user's own video
        vm.loadVideos()
        await(step = 20) { vm.videoItems.value.size == 1 }
    }

    @Test
    fun emptyListAndFailedRequest() {
        // The rule's server is stopped and the SDK session is reset, so a fresh server can be
        // signed in under another login. From here on the local `server` hides the rule's
        // property.
        server.stop()
        sdk.Sdk.reset(context)
        val server = VkServer.startForApp()
        signIn(server, "boris")
        val followers = FollowersViewModel()
        followers.load("1002", "user", true)
        await(step = 20) { !followers.loading.value }
        assertTrue(followers.followers.value.isEmpty())

        // With this server stopped, the next request fails. The groups list must stay empty and
        // hasMore must stay true.
        server.stop()
        val groups = GroupsViewModel()
        groups.loadGroups("", true)
        await(step = 20) { !groups.loading.value }
        assertTrue(groups.groups.value.isEmpty())
        assertTrue(groups.hasMore.value)
    }

    @Test
    fun photoQualityChoiceIsSavedInTheFeedSettings() {
        val choice = Ref.ObjectRef<Any?>()
        // The callback reads and writes the setting through the FeedPreferences object held in
        // this ObjectRef.
        choice.element = com.vk.sdk.api.model.FeedPreferences(context)
        val value = mutableStateOf<Any?>(null)
        val visible = mutableStateOf<Any?>(true)
        @Suppress("UNCHECKED_CAST")
        app.feed.ui.ActionLambda(choice, arrayOf("604", "1280"), 1, value, visible as androidx.compose.runtime.MutableState<Boolean>).invoke()
        assertEquals("1280", value.value)
        assertFalse(visible.value as Boolean)
        assertEquals("1280", context.getSharedPreferences("vkfeed", Context.MODE_PRIVATE).getString("photo", null))
    }
}
