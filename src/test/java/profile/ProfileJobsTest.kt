package profile

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.download.ui.FeedActionFunction
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.ui.ActionFunction
import app.feed.ui.AlbumActionHandler
import app.feed.ui.FeedItemAction
import app.feed.ui.ListOpener
import app.feed.ui.LoadAlbumCoroutine
import app.feed.ui.ResetAction
import app.feed.ui.SearchQueryListener
import jobs.await
import jobs.awaitTexts
import jobs.composeRoot
import jobs.idle
import jobs.settle
import jobs.SignedIn
import jobs.windowViews
import mm.vkvideofeeddownload.activity.ProfileMainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config

/**
 * The profile pages (J11 header, counters and paged wall; J12 relationship actions; J13 wall search) through the
 * view model and the actions the page joins, against the VK server stand-in; the page itself in its activity;
 * a profile whose counters are "0"; actions that fail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    @get:Rule val session = SignedIn()
    private val server get() = session.server
    private val context: Application = RuntimeEnvironment.getApplication()

    /** The header and the wall's first page, as the page asks for them when it opens. */
    private fun open(ids: String, type: String): FeedViewModel {
        val vm = FeedViewModel()
        FeedActionFunction(vm, ids, type, 2).invoke()
        await { !vm.hasMoreWall.value && !vm.loading.value }
        return vm
    }

    private fun user(id: Int): JSONObject = (server.api.call(1001, "users.get", mapOf("user_id" to "$id", "fields" to "counters")) as org.json.JSONArray).getJSONObject(0)

    private fun group(id: Int): JSONObject = (server.api.call(1001, "groups.getById", mapOf("group_ids" to "$id")) as JSONObject).getJSONArray("groups").getJSONObject(0)

    @Test
    fun userProfileWallPages() {
        val vm = open("576285297", "user")
        // the first page: 30 of the wall's 35 posts
        assertEquals(30, vm.wallPosts.value.size)
        assertEquals(35, vm.usersOffset.intValue)
        assertEquals(30, vm.wallOffset.intValue)
        // the next page, as the list asks for it when its last post shows
        LoadAlbumCoroutine(vm, "576285297", null).invokeSuspend(Unit)
        await { vm.wallPosts.value.size == 35 && vm.hasMoreUsers.value }
        assertFalse(vm.usersOffset.intValue > vm.wallOffset.intValue)
    }

    @Test
    fun communityProfileHeaderAndWall() {
        val vm = open("-2001", "group")
        assertEquals("Nature Films", vm.userQuery.value)
        assertEquals("Short films about nature", vm.groupQuery.value)
        assertEquals("nature.films", vm.searchFilter.value)
        assertEquals(1, vm.groupPage.intValue)
        assertEquals("3", vm.lastWallId.value)
        assertEquals("3", vm.lastGroupId.value)
        assertEquals(2, vm.wallPosts.value.size)
    }

    @Test
    fun aUsersProfileOpensWithNameCountersAndWall() {
        val intent = Intent(context, ProfileMainActivity::class.java).putExtra("ids", "576285297").putExtra("type", "user")
        val activity = Robolectric.buildActivity(ProfileMainActivity::class.java, intent).setup().get()
        // the header (name, counters), then the wall: "Post All" with the wall's count, the first post
        val shown = awaitTexts(activity, "Movie Shelf", "Post All ", "35", "Film of the day #1")
        val counters = shown.zipWithNext()
        assertTrue(shown.toString(), counters.containsAll(listOf("0" to "Photos", "60" to "Videos", "0" to "Friends")))
    }

    @Test
    fun followUnfollowAddRemoveFriendBlockUnblock() {
        val actions = FeedViewModel2()
        // follow and unfollow a community (header button; action sheet)
        val community = open("-2003", "group")
        assertEquals(0, community.groupPage.intValue)
        AlbumActionHandler(actions, community, "-2003", 0).invoke()
        await { community.groupPage.intValue == 1 }
        assertEquals(1, group(2003).getInt("member_status"))
        val sheet = mutableStateOf<Any?>(true)
        ActionFunction(actions, community, "-2003", sheet, 0).invoke()
        assertEquals(false, sheet.value)
        await { community.groupPage.intValue == 0 }
        assertEquals(0, group(2003).getInt("member_status"))

        // add and remove a friend (header button; action sheet)
        val person = open("1004", "user")
        assertEquals(0, person.wallPage.intValue)
        AlbumActionHandler(actions, person, "1004", 2).invoke()
        await { person.wallPage.intValue == 1 }
        assertEquals(1, user(1004).getInt("friend_status"))
        val dialog = mutableStateOf<Any?>(true)
        ResetAction(actions, person, "1004", dialog, 1).invoke()
        await { person.wallPage.intValue == 0 }
        assertEquals(0, user(1004).getInt("friend_status"))

        // block (confirmation dialog) and unblock (header button)
        person.blockUser("1004")
        await { person.refreshing }
        assertTrue(person.sheetVisibleFlag.value)
        assertEquals(1, user(1004).getInt("blacklisted_by_me"))
        AlbumActionHandler(actions, person, "1004", 1).invoke()
        await { !person.refreshing }
        assertEquals(0, user(1004).getInt("blacklisted_by_me"))
    }

    /** Taps the element around the first node that shows [label] (as text or description), in the newest window that holds it. */
    private fun tap(label: String) {
        var target: SemanticsNode? = null
        await(what = "nothing to tap for $label") {
            val roots = windowViews().asReversed().mapNotNull { composeRoot(it) }.onEach { it.measureAndLayoutForTest() }
            fun find(n: SemanticsNode): SemanticsNode? =
                if (listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription).any { k -> n.config.getOrNull(k)?.any { "$it" == label } == true }) n
                else n.children.firstNotNullOfOrNull(::find)
            target = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            while (target != null && target!!.config.getOrNull(SemanticsActions.OnClick) == null) target = target!!.parent
            target != null
        }
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(50)
    }

    /** Opens [ids]'s profile page and awaits its [name]. */
    private fun openPage(ids: String, type: String, name: String) {
        val intent = Intent(context, ProfileMainActivity::class.java).putExtra("ids", ids).putExtra("type", type)
        awaitTexts(Robolectric.buildActivity(ProfileMainActivity::class.java, intent).setup().get(), name)
    }

    @Test
    fun theMoreSheetAndTheHeaderButtonChangeTheRelationship() {
        // a friend: unfriend and block from the More sheet (block through its confirmation, closed with Done), then
        // the header's Unblock and, once unblocked, its Add Friend. The confirmation's spinner asks for frames for good,
        // and a host vsync that comes at once and moves the clock would never let the looper idle: frames follow the clock.
        ShadowChoreographer.setPaused(true)
        openPage("1002", "user", "Boris Ivanov")
        tap("More")
        tap("Unfriend")
        await { user(1002).getInt("friend_status") == 0 }
        tap("More")
        tap("Block")
        tap("Block")
        await { user(1002).getInt("blacklisted_by_me") == 1 }
        tap("Done")
        tap("Unblock")
        await { user(1002).getInt("blacklisted_by_me") == 0 }
        tap("Add Friend")
        await { user(1002).getInt("friend_status") == 1 }
        // a community: leave from the sheet, join again with the header's Follow
        openPage("-2001", "group", "Nature Films")
        tap("More")
        tap("Unfollowe community")
        await { group(2001).getInt("member_status") == 0 }
        tap("Follow")
        await { group(2001).getInt("member_status") == 1 }
    }

    @Test
    fun wallSearchFindsAPostByAWord() {
        val vm = open("576285297", "user")
        val query = mutableStateOf("lighthouses")
        val active = mutableStateOf(true)
        val searching = mutableStateOf(false)
        SearchQueryListener(vm, "576285297", null, query, active, searching, 0).invoke("lighthouses")
        assertEquals("lighthouses", vm.searchQuery.value)
        assertTrue(searching.value)
        assertFalse(active.value)
        AlbumActionHandler(vm, "576285297").invoke()
        await { vm.searchPosts.value.isNotEmpty() && !vm.loading.value }
        assertEquals(1, vm.searchPosts.value.size)
        assertTrue(vm.searchPosts.value[0].text.contains("Lighthouses"))
        assertEquals(1, vm.searchCount.intValue)
    }

    @Test
    fun countersOfZeroOpenNothing() {
        // Daria: no photos, videos, friends or followers; one community
        val vm = open("1005", "user")
        assertEquals("0", vm.lastPhotoId.value)
        assertEquals("0", vm.lastGroupId.value)
        assertEquals("0", vm.lastSearchId.value)
        assertEquals("0", vm.lastWallId.value)
        assertEquals("1", vm.lastVideoId.value)
        val nav = i3.x_2(context)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "groupfeed") {
            composable("groupfeed") {}
            composable("friendlist") {}
            composable("grouplist") {}
            composable("memberslist") {}
        }
        FeedItemAction(vm, context, "1005", "user", 0).invoke()
        FeedActionFunction(vm, context, "1005", 1).invoke()
        assertNull(shadowOf(context).nextStartedActivity)
        ListOpener(vm, nav, 0).invoke()
        ListOpener(vm, nav, 2).invoke()
        assertEquals("groupfeed", nav.currentDestination?.route)
        ListOpener(vm, nav, 1).invoke()
        assertEquals("grouplist", nav.currentDestination?.route)
    }

    @Test
    fun failedActionsChangeNothing() {
        val person = open("1004", "user")
        server.stop()
        val actions = FeedViewModel2()
        AlbumActionHandler(actions, person, "1004", 2).invoke()
        person.blockUser("1004")
        settle(3_000)
        assertEquals(0, person.wallPage.intValue)
        assertFalse(person.refreshing)
        // a failed search ends its loading with nothing found
        person.searchQuery.value = "film"
        person.searchWall("1004", true)
        await { !person.loading.value }
        assertTrue(person.searchPosts.value.isEmpty())
    }
}
