package videos

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import vkserver.VkServer

/** The video lists the album screen (J17) asks the VK server stand-in for: paged owner and album videos, playlists, bookmarks. */
class VideoListsServerTest {
    private lateinit var server: VkServer

    @Before
    fun start() {
        server = VkServer.start()
    }

    @After
    fun stop() = server.stop()

    private fun call(viewer: Int, method: String, vararg p: Pair<String, Any>): JSONObject =
        server.api.call(viewer, method, p.associate { it.first to it.second.toString() }) as JSONObject

    @Test
    fun ownerVideosPageBy50() {
        val first = call(1001, "video.get", "owner_id" to 576285297, "count" to 50, "offset" to 0, "extended" to 1)
        assertEquals(60, first.getInt("count"))
        assertEquals(50, first.getJSONArray("items").length())
        assertEquals("Film night trailer", first.getJSONArray("items").getJSONObject(0).getString("title"))
        assertEquals("Movie", first.getJSONArray("profiles").getJSONObject(0).getString("first_name"))
        assertEquals(10, call(1001, "video.get", "owner_id" to 576285297, "count" to 50, "offset" to 50).getJSONArray("items").length())
        assertEquals(0, call(1001, "video.get", "owner_id" to 576285297, "count" to 50, "offset" to 100).getJSONArray("items").length())
    }

    @Test
    fun albumVideosPlaylistsAndAnEmptyAlbum() {
        assertEquals(12, call(1001, "video.get", "owner_id" to 576285297, "album_id" to 576285297, "count" to 50).getInt("count"))
        val albums = call(1001, "video.getAlbums", "owner_id" to 576285297, "count" to 50, "offset" to 0, "extended" to 1)
        assertEquals(3, albums.getInt("count"))
        val items = albums.getJSONArray("items")
        // the covers the app reads: four sizes for an album with videos, none for an empty one
        assertEquals(4, items.getJSONObject(0).getJSONArray("image").length())
        assertEquals("Empty shelf", items.getJSONObject(2).getString("title"))
        assertEquals(0, items.getJSONObject(2).getInt("count"))
        assertFalse(items.getJSONObject(2).has("image"))
        assertEquals(0, call(1001, "video.get", "owner_id" to 576285297, "album_id" to 3, "count" to 50).getInt("count"))
    }

    @Test
    fun bookmarkedVideosPageBy20() {
        val first = call(576285297, "fave.get", "item_type" to "video", "count" to 20, "offset" to 0, "extended" to 1)
        assertEquals(25, first.getInt("count"))
        assertEquals(20, first.getJSONArray("items").length())
        assertTrue(first.getJSONArray("items").getJSONObject(0).has("video"))
        assertEquals(5, call(576285297, "fave.get", "item_type" to "video", "count" to 20, "offset" to 20).getJSONArray("items").length())
    }
}
