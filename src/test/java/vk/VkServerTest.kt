package vk

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vkserver.VkServer
import java.net.HttpURLConnection
import java.net.URL

/** The VK server stand-in: API answers from its data, paging, search, changes that stick, errors, sign-in, media. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VkServerTest {
    private val server = VkServer.start()
    private val token = server.api.token(1001)

    @After
    fun stop() = server.stop()

    private fun call(method: String, vararg params: Pair<String, Any>, token: String? = this.token): JSONObject {
        val query = (params.toList() + listOfNotNull(token?.let { "access_token" to it }, "v" to "5.199"))
            .joinToString("&") { "${it.first}=${java.net.URLEncoder.encode(it.second.toString(), "UTF-8")}" }
        return JSONObject(URL("${server.url}method/$method?$query").readText())
    }

    @Test
    fun apiAnswersPagesSearchesAndKeepsChanges() {
        val me = call("users.get").getJSONArray("response").getJSONObject(0)
        assertEquals("Anna", me.getString("first_name"))
        assertEquals(2, me.getJSONObject("counters").getInt("friends"))
        // as the app's models read it
        val user = com.vk.sdk.api.model.VKApiUserFull(me)
        assertEquals("Kazan", user.city.title)
        assertEquals(2, user.counters.friends)
        val photo = com.vk.sdk.api.model.VKApiPhoto(call("photos.getAll", "owner_id" to 1001, "count" to 50, "offset" to 0)
            .getJSONObject("response").getJSONArray("items").getJSONObject(0))
        assertTrue(photo.photo_320.endsWith("media/photo1001_1_320.png"))
        assertEquals(1280, photo.width)

        // newsfeed: friends' and joined communities' posts, newest first, paged by start_from / next_from
        val page1 = call("newsfeed.get", "filters" to "post", "count" to 4, "start_from" to "0", "extended" to 1).getJSONObject("response")
        assertEquals(4, page1.getJSONArray("items").length())
        assertEquals("4", page1.getString("next_from"))
        assertTrue(page1.getJSONArray("groups").length() > 0)
        val page2 = call("newsfeed.get", "count" to 4, "start_from" to page1.getString("next_from")).getJSONObject("response")
        assertTrue(page2.getJSONArray("items").length() in 1..4)
        assertTrue(!page2.has("next_from"))

        val found = call("video.search", "q" to "forest", "count" to 20, "offset" to 0, "extended" to 1).getJSONObject("response")
        assertEquals(1, found.getInt("count"))
        assertEquals("Forest morning", found.getJSONArray("items").getJSONObject(0).getString("title"))

        // changes stick: like, bookmark, join, ban
        val before = call("likes.add", "type" to "video", "owner_id" to -2001, "item_id" to 2).getJSONObject("response").getInt("likes")
        assertEquals(before, call("video.get", "videos" to "-2001_2").getJSONObject("response").getJSONArray("items").getJSONObject(0).getJSONObject("likes").getInt("count"))
        assertEquals(1, call("fave.addVideo", "owner_id" to -2001, "id" to 2).getInt("response"))
        val faves = call("fave.get", "item_type" to "video", "count" to 10, "offset" to 0).getJSONObject("response")
        assertEquals(2, faves.getJSONArray("items").getJSONObject(0).getJSONObject("video").getInt("id"))
        call("groups.join", "group_id" to 2003)
        assertEquals(1, call("groups.getById", "group_ids" to "2003").getJSONObject("response").getJSONArray("groups").getJSONObject(0).getInt("member_status"))
        call("newsfeed.addBan", "group_ids" to "2001")
        val feed = call("newsfeed.get", "count" to 50).getJSONObject("response").getJSONArray("items")
        assertTrue((0 until feed.length()).none { feed.getJSONObject(it).getInt("source_id") == -2001 })
    }

    @Test
    fun badOrExpiredTokenGetsErrorFive() {
        val error = call("users.get", token = "1001.forged").getJSONObject("error")
        assertEquals(5, error.getInt("error_code"))
        assertEquals(5, call("users.get", token = server.api.token(1001, 1000)).getJSONObject("error").getInt("error_code"))
        assertEquals(3, call("no.such").getJSONObject("error").getInt("error_code"))
    }

    @Test
    fun signInRedirectsWithTheToken() {
        val redirect = server.signInRedirect("anna", "anna", "${server.url}blank.html")!!
        assertTrue(redirect, redirect.startsWith("${server.url}blank.html#access_token=$token&expires_in=0&user_id=1001"))
        assertNull(server.signInRedirect("anna", "wrong", "${server.url}blank.html"))
        assertTrue(URL("${server.url}authorize?redirect_uri=x").readText().contains("Sign in"))
    }

    @Test
    fun mediaServesRanges() {
        val photoUrl = call("photos.get", "owner_id" to 1001, "album_id" to 101).getJSONObject("response")
            .getJSONArray("items").getJSONObject(0).getJSONArray("sizes").getJSONObject(3).getString("url")
        val png = URL(photoUrl).readBytes()
        assertEquals(0x89.toByte(), png[0])
        val videoUrl = call("video.get", "owner_id" to -2001).getJSONObject("response")
            .getJSONArray("items").getJSONObject(0).getJSONObject("files").getString("mp4_360")
        val whole = URL(videoUrl).readBytes()
        assertEquals(360 * 64, whole.size)
        val part = URL(videoUrl).openConnection() as HttpURLConnection
        part.setRequestProperty("Range", "bytes=100-")
        assertEquals(206, part.responseCode)
        assertEquals("bytes 100-${whole.size - 1}/${whole.size}", part.getHeaderField("Content-Range"))
        assertEquals((whole.size - 100).toString(), part.getHeaderField("Content-Length"))
        assertTrue(part.inputStream.readBytes().contentEquals(whole.copyOfRange(100, whole.size)))
        val past = URL(videoUrl).openConnection() as HttpURLConnection
        past.setRequestProperty("Range", "bytes=${whole.size}-")
        assertEquals(416, past.responseCode)
    }
}
