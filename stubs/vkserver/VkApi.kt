// The VK API methods of the server stand-in, answered from its data file (vkdata.json) as VK API 5.199 shapes them:
// paging by offset/count (newsfeed by start_from/next_from), search by q/query, and changes that stick for the
// server's lifetime (likes, bookmarks, join/leave, friends, bans, reports).
package vkserver

import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest

class ApiException(val code: Int, message: String) : Exception(message)

class VkApi(data: JSONObject, private val base: String) {
    class User(val id: Int, val first: String, val last: String, val screen: String, val login: String,
               val password: String, val city: String, val country: String, val status: String)
    class Group(val id: Int, val name: String, val screen: String, val type: String, val status: String, val activity: String)
    class Video(val owner: Int, val id: Int, val title: String, val description: String, val duration: Int, val date: Long,
                val views: Int, val likes: Int, val albums: List<Int>, val platform: String?, val external: String?,
                val hls: Boolean = false)
    class Album(val owner: Int, val id: Int, val title: String)
    class Photo(val owner: Int, val id: Int, val album: Int, val text: String, val date: Long, val likes: Int)
    class Post(val owner: Int, val id: Int, val date: Long, val text: String, val likes: Int, val views: Int,
               val attachments: List<Triple<String, Int, Int>>, val copy: Pair<Int, Int>?)

    private val secret = data.getString("secret")
    val users = data.getJSONArray("users").objects().map {
        User(it.getInt("id"), it.getString("first_name"), it.getString("last_name"), it.getString("screen_name"),
            it.getString("login"), it.getString("password"), it.optString("city"), it.optString("country"), it.optString("status"))
    }
    val groups = data.getJSONArray("groups").objects().map {
        Group(it.getInt("id"), it.getString("name"), it.getString("screen_name"), it.getString("type"), it.optString("status"), it.optString("activity"))
    }
    val videos = data.getJSONArray("videos").objects().map {
        Video(it.getInt("owner_id"), it.getInt("id"), it.getString("title"), it.optString("description"), it.getInt("duration"),
            it.getLong("date"), it.optInt("views"), it.optInt("likes"), it.getJSONArray("albums").ints(),
            it.optString("platform").ifEmpty { null }, it.optString("external").ifEmpty { null }, it.optBoolean("hls"))
    }
    val videoAlbums = data.getJSONArray("video_albums").objects().map { Album(it.getInt("owner_id"), it.getInt("id"), it.getString("title")) }
    val photoAlbums = data.getJSONArray("photo_albums").objects().map { Album(it.getInt("owner_id"), it.getInt("id"), it.getString("title")) }
    val photos = data.getJSONArray("photos").objects().map {
        Photo(it.getInt("owner_id"), it.getInt("id"), it.getInt("album_id"), it.optString("text"), it.getLong("date"), it.optInt("likes"))
    }
    val posts = data.getJSONArray("posts").objects().map { p ->
        val attachments = p.optJSONArray("attachments")?.let { a -> (0 until a.length()).map { a.getJSONArray(it) } } ?: emptyList()
        Post(p.getInt("owner_id"), p.getInt("id"), p.getLong("date"), p.getString("text"), p.optInt("likes"), p.optInt("views"),
            attachments.map { Triple(it.getString(0), it.getInt(1), it.getInt(2)) },
            p.optJSONArray("copy")?.let { it.getInt(0) to it.getInt(1) })
    }

    // What changes, all under this object's lock.
    private val friends = data.getJSONArray("friends").pairs().map { norm(it.first, it.second) }.toMutableSet()
    private val requests = data.getJSONArray("requests").pairs().toMutableSet()
    private val members = groups.associate { g ->
        g.id to (data.getJSONObject("members").optJSONArray(g.id.toString())?.ints() ?: emptyList()).toMutableSet()
    }
    private val likers = HashMap<String, MutableSet<Int>>()
    private val bookmarks = HashMap<Int, MutableList<Pair<String, String>>>()
    private val feedBans = HashMap<Int, MutableSet<Int>>()
    private val blacklist = HashMap<Int, MutableSet<Int>>()
    val reports = ArrayList<String>()
    /** Every method called, in order, as "<viewer> <method>" (tests read it). */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    init {
        val liked = data.getJSONObject("liked")
        for (user in liked.keys()) for (item in liked.getJSONArray(user).arrays()) {
            likers.getOrPut("${item.getString(0)}${item.getInt(1)}_${item.getInt(2)}") { HashSet() }.add(user.toInt())
        }
        val marks = data.getJSONObject("bookmarks")
        for (user in marks.keys()) {
            val list = bookmarks.getOrPut(user.toInt()) { ArrayList() }
            val entry = marks.getJSONObject(user)
            for (kind in listOf("post", "video")) {
                entry.optJSONArray(kind + "s")?.pairs()?.forEach { list.add(kind to "${it.first}_${it.second}") }
            }
        }
    }

    // Sign-in

    /** A token for userId; with until (unix seconds) > 0 it expires then. Tokens are signed, so any server instance takes them. */
    fun token(userId: Int, until: Long = 0): String =
        if (until == 0L) "$userId." + sign("$userId") else "$userId.$until." + sign("$userId:$until")

    /** The token's user; VK's error 5 for a missing, forged or expired token. */
    fun userOf(token: String?): Int {
        if (token.isNullOrEmpty()) throw ApiException(5, "User authorization failed: no access_token passed.")
        val parts = token.split('.')
        val id = parts[0].toIntOrNull()
        val until = if (parts.size == 3) parts[1].toLongOrNull() else 0L
        if (id == null || until == null || users.none { it.id == id } || token != token(id, until)) {
            throw ApiException(5, "User authorization failed: invalid access_token (4).")
        }
        if (until > 0 && System.currentTimeMillis() / 1000 > until) {
            throw ApiException(5, "User authorization failed: access_token has expired.")
        }
        return id
    }

    private fun sign(text: String) = MessageDigest.getInstance("SHA-256").digest("$secret:$text".toByteArray())
        .joinToString("") { "%02x".format(it) }.take(40)

    fun signIn(login: String?, password: String?): User? = users.firstOrNull { it.login == login && it.password == password }

    // Methods

    @Synchronized
    fun call(viewer: Int, method: String, p: Map<String, String>): Any {
        calls.add("$viewer $method")
        return answer(viewer, method, p)
    }

    /**
     * users.get here always builds the full userJson object, whatever the fields parameter says.
     * VK itself returns only the basic id, name and closed-profile fields unless fields asks for
     * more.
     */
    private fun answer(viewer: Int, method: String, p: Map<String, String>): Any = when (method) {
        "stats.trackVisitor" -> 1
        "users.get" -> JSONArray(ids(p["user_ids"] ?: p["user_id"], viewer).map { userJson(user(it), viewer) })
        "groups.getById" -> JSONObject().put("groups", JSONArray(ids(p["group_ids"] ?: p["group_id"], 0).map { groupJson(group(it), viewer) }))
            .put("profiles", JSONArray())
        "wall.get" -> wall(viewer, p, null)
        "wall.search" -> wall(viewer, p, p["query"] ?: "")
        "newsfeed.get" -> newsfeed(viewer, p)
        "newsfeed.addBan" -> {
            val bans = feedBans.getOrPut(viewer) { HashSet() }
            ids(p["user_ids"], 0).forEach { bans.add(it) }
            ids(p["group_ids"], 0).forEach { bans.add(-it) }
            1
        }
        "friends.get" -> {
            val id = p["user_id"]?.toIntOrNull() ?: viewer
            users(friendsOf(id), p, viewer)
        }
        "friends.add" -> {
            val other = user(int(p, "user_id")).id
            when {
                norm(viewer, other) in friends -> 2
                requests.remove(other to viewer) -> { friends.add(norm(viewer, other)); 2 }
                else -> { requests.add(viewer to other); 1 }
            }
        }
        "friends.delete" -> {
            val other = int(p, "user_id")
            val wasFriend = friends.remove(norm(viewer, other))
            val outDeleted = requests.remove(viewer to other)
            val inDeleted = requests.remove(other to viewer)
            JSONObject().put("success", 1).put("friend_deleted", if (wasFriend) 1 else 0)
                .put("out_request_deleted", if (outDeleted) 1 else 0).put("in_request_deleted", if (inDeleted) 1 else 0)
        }
        "users.getFollowers" -> {
            val id = p["user_id"]?.toIntOrNull() ?: viewer
            users(requests.filter { it.second == id }.map { it.first }, p, viewer)
        }
        "groups.get" -> {
            val id = p["user_id"]?.toIntOrNull() ?: viewer
            val list = groups.filter { id in members.getValue(it.id) }
            val page = page(list, p, 1000)
            JSONObject().put("count", list.size).put("items", JSONArray(page.map { if (p.flag("extended")) groupJson(it, viewer) else it.id }))
        }
        "groups.getMembers" -> users(members.getValue(group(int(p, "group_id")).id).sorted(), p, viewer)
        "groups.join" -> { members.getValue(group(int(p, "group_id")).id).add(viewer); 1 }
        "groups.leave" -> { members.getValue(group(int(p, "group_id")).id).remove(viewer); 1 }
        "account.ban" -> { blacklist.getOrPut(viewer) { HashSet() }.add(int(p, "owner_id")); 1 }
        "account.unban" -> { blacklist[viewer]?.remove(int(p, "owner_id")); 1 }
        "fave.get" -> fave(viewer, p)
        "fave.addPost" -> mark(viewer, "post", post(int(p, "owner_id"), int(p, "id")).let { "${it.owner}_${it.id}" }, true)
        "fave.removePost" -> mark(viewer, "post", "${int(p, "owner_id")}_${int(p, "id")}", false)
        "fave.addVideo" -> mark(viewer, "video", video(int(p, "owner_id"), int(p, "id")).let { "${it.owner}_${it.id}" }, true)
        "fave.removeVideo" -> mark(viewer, "video", "${int(p, "owner_id")}_${int(p, "id")}", false)
        "likes.add", "likes.delete" -> {
            // VK also accepts other like types, photo among them. Here any type other than video
            // is looked up as a post. A photo like therefore gets error 100 unless a post happens
            // to have the same owner and id, and it counts toward a likers key that only posts and
            // videos read back.
            val type = p["type"] ?: throw ApiException(100, "One of the parameters specified was missing or invalid: type is undefined")
            val owner = int(p, "owner_id")
            val item = int(p, "item_id")
            if (type == "video") video(owner, item) else post(owner, item)
            val set = likers.getOrPut("$type${owner}_$item") { HashSet() }
            if (method == "likes.add") set.add(viewer) else set.remove(viewer)
            JSONObject().put("likes", likeCount(type, owner, item))
        }
        "wall.reportPost" -> { post(int(p, "owner_id"), int(p, "post_id")); reports.add("post${p["owner_id"]}_${p["post_id"]}:${p["reason"]}"); 1 }
        "video.report" -> { video(int(p, "owner_id"), int(p, "video_id")); reports.add("video${p["owner_id"]}_${p["video_id"]}:${p["reason"]}"); 1 }
        "video.get" -> videoGet(viewer, p)
        "video.getAlbums" -> {
            val owner = p["owner_id"]?.toIntOrNull() ?: viewer
            val list = videoAlbums.filter { it.owner == owner }
            JSONObject().put("count", list.size).put("items", JSONArray(page(list, p, 50).map { a ->
                val inAlbum = videos.filter { it.owner == a.owner && a.id in it.albums }
                JSONObject().put("id", a.id).put("owner_id", a.owner).put("title", a.title).put("count", inAlbum.size)
                    .put("updated_time", inAlbum.maxOfOrNull { it.date } ?: 0)
                    .also { o -> inAlbum.firstOrNull()?.let { v -> o.put("image", JSONArray(listOf(130, 160, 320, 800).map { image("thumb${v.owner}_${v.id}", it) })) } }
            }))
        }
        "video.search" -> {
            val q = (p["q"] ?: "").lowercase()
            val list = videos.filter { q.isEmpty() || it.title.lowercase().contains(q) || it.description.lowercase().contains(q) }
            videoList(list, p, viewer, 20)
        }
        "photos.getAlbums" -> {
            val owner = p["owner_id"]?.toIntOrNull() ?: viewer
            val list = photoAlbums.filter { it.owner == owner }
            JSONObject().put("count", list.size).put("items", JSONArray(page(list, p, 20).map { a ->
                val inAlbum = photos.filter { it.owner == a.owner && it.album == a.id }
                val cover = inAlbum.firstOrNull()
                JSONObject().put("id", a.id).put("owner_id", a.owner).put("title", a.title).put("size", inAlbum.size)
                    .put("thumb_id", cover?.id ?: 0).put("created", inAlbum.minOfOrNull { it.date } ?: 0)
                    .put("updated", inAlbum.maxOfOrNull { it.date } ?: 0)
                    .put("thumb_src", cover?.let { url("photo${it.owner}_${it.id}", 320) } ?: "")
                    .put("sizes", JSONArray(cover?.let { c -> PHOTO_WIDTHS.map { image("photo${c.owner}_${c.id}", it) } } ?: emptyList<JSONObject>()))
            }))
        }
        "photos.getAlbumsCount" -> {
            val owner = p["group_id"]?.toIntOrNull()?.let { -it } ?: p["user_id"]?.toIntOrNull() ?: viewer
            photoAlbums.count { it.owner == owner }
        }
        "photos.get", "photos.getAll" -> {
            val owner = p["owner_id"]?.toIntOrNull() ?: viewer
            val album = if (method == "photos.get") p["album_id"]?.toIntOrNull() else null
            val list = photos.filter { it.owner == owner && (album == null || it.album == album) }
            JSONObject().put("count", list.size).put("items", JSONArray(page(list, p, 50).map { photoJson(it, viewer) }))
        }
        else -> throw ApiException(3, "Unknown method passed")
    }

    // Lists

    private fun wall(viewer: Int, p: Map<String, String>, query: String?): JSONObject {
        val owner = p["owner_id"]?.toIntOrNull() ?: viewer
        val list = posts.filter { it.owner == owner }
            .filter { query == null || it.text.lowercase().contains(query.lowercase()) }
            .sortedByDescending { it.date }
        return postList(list, page(list, p, 20), viewer, p.flag("extended"), false)
    }

    private fun newsfeed(viewer: Int, p: Map<String, String>): JSONObject {
        val bans = feedBans[viewer] ?: emptySet<Int>()
        val sources = friendsOf(viewer).toSet() + groups.filter { viewer in members.getValue(it.id) }.map { -it.id }
        val list = posts.filter { it.owner in sources && it.owner !in bans }.sortedByDescending { it.date }
        val offset = p["start_from"]?.toIntOrNull() ?: 0
        val count = p["count"]?.toIntOrNull() ?: 50
        val page = list.drop(offset).take(count)
        val result = postList(list, page, viewer, true, true)
        if (offset + count < list.size) result.put("next_from", (offset + count).toString())
        return result
    }

    private fun fave(viewer: Int, p: Map<String, String>): JSONObject {
        val type = p["item_type"] ?: "post"
        val list = (bookmarks[viewer] ?: emptyList<Pair<String, String>>()).filter { it.first == type }.map { it.second }
        val offset = p["offset"]?.toIntOrNull() ?: 0
        val count = p["count"]?.toIntOrNull() ?: 50
        val page = list.drop(offset).take(count)
        val owners = ArrayList<Int>()
        val items = JSONArray(page.map { key ->
            val (o, i) = key.split('_').map { it.toInt() }
            // The bookmark's added_date is fixed at 0, seen is always true and tags is always
            // empty. VK reports when the item was bookmarked and the tags set on it.
            val item = JSONObject().put("type", type).put("seen", true).put("added_date", 0).put("tags", JSONArray())
            if (type == "video") {
                owners.add(o)
                item.put("video", videoJson(video(o, i), viewer))
            } else {
                val post = post(o, i)
                owners.add(post.owner)
                post.copy?.let { owners.add(it.first) }
                item.put("post", postJson(post, viewer, false))
            }
        })
        val result = JSONObject().put("count", list.size).put("items", items)
        if (p.flag("extended")) extended(result, owners, viewer)
        if (offset + count < list.size) result.put("next_from", (offset + count).toString())
        return result
    }

    private fun videoGet(viewer: Int, p: Map<String, String>): JSONObject {
        val keys = p["videos"]
        val list = if (keys != null) {
            keys.split(',').map { it.trim() }.filter { it.isNotEmpty() }.mapNotNull { key ->
                val parts = key.split('_')
                val o = parts.getOrNull(0)?.toIntOrNull()
                val i = parts.getOrNull(1)?.toIntOrNull()
                videos.firstOrNull { it.owner == o && it.id == i }
            }
        } else {
            val owner = p["owner_id"]?.toIntOrNull() ?: viewer
            val album = p["album_id"]?.toIntOrNull()
            videos.filter { it.owner == owner && (album == null || album in it.albums) }.sortedByDescending { it.date }
        }
        return videoList(list, p, viewer, 100)
    }

    private fun videoList(list: List<Video>, p: Map<String, String>, viewer: Int, defaultCount: Int): JSONObject {
        val page = page(list, p, defaultCount)
        val result = JSONObject().put("count", list.size).put("items", JSONArray(page.map { videoJson(it, viewer) }))
        if (p.flag("extended")) extended(result, page.map { it.owner }, viewer)
        return result
    }

    private fun postList(all: List<Post>, page: List<Post>, viewer: Int, extended: Boolean, newsfeed: Boolean): JSONObject {
        val result = JSONObject().put("count", all.size).put("items", JSONArray(page.map { postJson(it, viewer, newsfeed) }))
        if (extended) extended(result, page.flatMap { listOfNotNull(it.owner, it.copy?.first) }, viewer)
        return result
    }

    private fun users(ids: List<Int>, p: Map<String, String>, viewer: Int): JSONObject {
        val page = page(ids, p, 5000)
        val objects = p.containsKey("fields") || p.flag("extended")
        return JSONObject().put("count", ids.size).put("items", JSONArray(page.map { if (objects) userJson(user(it), viewer) else it }))
    }

    private fun extended(result: JSONObject, owners: List<Int>, viewer: Int) {
        val distinct = owners.distinct()
        result.put("profiles", JSONArray(distinct.filter { it > 0 }.mapNotNull { id -> users.firstOrNull { it.id == id } }.map { userJson(it, viewer) }))
        result.put("groups", JSONArray(distinct.filter { it < 0 }.mapNotNull { id -> groups.firstOrNull { it.id == -id } }.map { groupJson(it, viewer) }))
    }

    private fun mark(viewer: Int, type: String, key: String, add: Boolean): Int {
        val list = bookmarks.getOrPut(viewer) { ArrayList() }
        list.remove(type to key)
        if (add) list.add(0, type to key)
        return 1
    }

    // Objects

    private fun userJson(u: User, viewer: Int): JSONObject {
        val o = JSONObject().put("id", u.id).put("first_name", u.first).put("last_name", u.last)
            .put("screen_name", u.screen).put("domain", u.screen).put("status", u.status)
            .put("sex", 0).put("online", 0).put("is_closed", false).put("can_access_closed", true).put("can_post", 1)
            .put("last_seen", JSONObject().put("time", 1717200000).put("platform", 7))
        for (size in listOf(50, 100, 200)) o.put("photo_$size", url("avatar${u.id}", size))
        o.put("photo_200_orig", url("avatar${u.id}", 200)).put("photo_max", url("avatar${u.id}", 200))
        // The city id is the length of the city's name, and the country id is always 1 on the next
        // line. VK gives ids from its own city and country database, so two different cities with
        // names of equal length share an id here.
        if (u.city.isNotEmpty()) o.put("city", JSONObject().put("id", u.city.length).put("title", u.city))
        if (u.country.isNotEmpty()) o.put("country", JSONObject().put("id", 1).put("title", u.country))
        val friendStatus = when {
            u.id == viewer -> 0
            norm(viewer, u.id) in friends -> 3
            (viewer to u.id) in requests -> 1
            (u.id to viewer) in requests -> 2
            else -> 0
        }
        o.put("friend_status", friendStatus).put("is_friend", if (friendStatus == 3) 1 else 0)
        o.put("blacklisted_by_me", if (blacklist[viewer]?.contains(u.id) == true) 1 else 0).put("blacklisted", 0)
        o.put("counters", JSONObject()
            .put("photos", photos.count { it.owner == u.id })
            .put("videos", videos.count { it.owner == u.id })
            .put("albums", photoAlbums.count { it.owner == u.id })
            .put("friends", friendsOf(u.id).size)
            .put("followers", requests.count { it.second == u.id })
            .put("groups", groups.count { u.id in members.getValue(it.id) })
            .put("pages", 0))
        return o
    }

    private fun groupJson(g: Group, viewer: Int): JSONObject {
        val member = viewer in members.getValue(g.id)
        // is_closed and is_admin are always 0, so every group appears open and never administered
        // by the viewer. VK reports the real closed state and the viewer's admin role.
        val o = JSONObject().put("id", g.id).put("name", g.name).put("screen_name", g.screen).put("type", g.type)
            .put("is_closed", 0).put("status", g.status).put("activity", g.activity)
            .put("members_count", members.getValue(g.id).size).put("member_status", if (member) 1 else 0)
            .put("is_member", if (member) 1 else 0).put("is_admin", 0)
            .put("counters", JSONObject().put("photos", photos.count { it.owner == -g.id })
                .put("videos", videos.count { it.owner == -g.id }).put("albums", photoAlbums.count { it.owner == -g.id }))
        for (size in listOf(50, 100, 200)) o.put("photo_$size", url("avatar-${g.id}", size))
        return o
    }

    private fun videoJson(v: Video, viewer: Int): JSONObject {
        val o = JSONObject().put("id", v.id).put("owner_id", v.owner).put("title", v.title).put("description", v.description)
            .put("duration", v.duration).put("date", v.date).put("views", v.views).put("comments", 0)
            .put("player", base + "video_ext?oid=${v.owner}&id=${v.id}").put("access_key", "")
            .put("can_comment", 1).put("can_repost", 1).put("can_like", 1).put("can_add", 1).put("can_add_to_faves", 1)
            .put("is_favorite", bookmarks[viewer]?.contains("video" to "${v.owner}_${v.id}") == true)
            .put("likes", likes("video", v.owner, v.id, viewer))
            .put("image", JSONArray(listOf(130, 320, 800).map { image("thumb${v.owner}_${v.id}", it) }))
        if (v.platform != null) o.put("platform", v.platform)
        val files = JSONObject()
        if (v.external != null) {
            files.put("external", v.external)
        } else {
            for (q in listOf(144, 240, 360, 480, 720)) files.put("mp4_$q", url("video${v.owner}_${v.id}", q, "mp4"))
            if (v.hls) files.put("hls", "${base}media/video${v.owner}_${v.id}_hls.m3u8")
        }
        return o.put("files", files)
    }

    private fun photoJson(ph: Photo, viewer: Int): JSONObject = JSONObject().put("id", ph.id).put("owner_id", ph.owner)
        .put("album_id", ph.album).put("date", ph.date).put("text", ph.text).put("access_key", "")
        .put("likes", likes("photo", ph.owner, ph.id, viewer))
        .put("sizes", JSONArray(PHOTO_WIDTHS.map { image("photo${ph.owner}_${ph.id}", it) }))

    private fun postJson(post: Post, viewer: Int, newsfeed: Boolean): JSONObject {
        // from_id is always the wall owner, and comments and reposts counts are always 0. VK gives
        // the actual author and counts, so a post by someone else on a wall is shown as written by
        // the owner.
        val o = JSONObject().put("id", post.id).put("owner_id", post.owner).put("from_id", post.owner)
            .put("date", post.date).put("text", post.text).put("post_type", "post")
            .put("likes", likes("post", post.owner, post.id, viewer).put("can_like", 1))
            .put("views", JSONObject().put("count", post.views))
            .put("comments", JSONObject().put("count", 0)).put("reposts", JSONObject().put("count", 0))
            .put("is_favorite", bookmarks[viewer]?.contains("post" to "${post.owner}_${post.id}") == true)
        if (post.attachments.isNotEmpty()) {
            o.put("attachments", JSONArray(post.attachments.map { (type, owner, id) ->
                JSONObject().put("type", type).put(type, if (type == "video") videoJson(video(owner, id), viewer) else photoJson(photo(owner, id), viewer))
            }))
        }
        post.copy?.let { o.put("copy_history", JSONArray().put(postJson(post(it.first, it.second), viewer, false))) }
        if (newsfeed) o.put("type", "post").put("source_id", post.owner).put("post_id", post.id)
        return o
    }

    private fun likes(type: String, owner: Int, id: Int, viewer: Int) = JSONObject()
        .put("count", likeCount(type, owner, id))
        .put("user_likes", if (likers["$type${owner}_$id"]?.contains(viewer) == true) 1 else 0)

    private fun likeCount(type: String, owner: Int, id: Int): Int {
        val base = when (type) {
            "video" -> videos.firstOrNull { it.owner == owner && it.id == id }?.likes
            "photo" -> photos.firstOrNull { it.owner == owner && it.id == id }?.likes
            else -> posts.firstOrNull { it.owner == owner && it.id == id }?.likes
        } ?: 0
        return base + (likers["$type${owner}_$id"]?.size ?: 0)
    }

    /**
     * Every image's height is three quarters of its width, and a width missing from SIZE_TYPES
     * gets type "x". VK returns each stored image's real dimensions.
     */
    private fun image(name: String, width: Int) = JSONObject().put("url", url(name, width)).put("width", width)
        .put("height", width * 3 / 4).put("type", SIZE_TYPES[width] ?: "x")

    fun url(name: String, size: Int, ext: String = "png") = "${base}media/${name}_$size.$ext"

    // Look-ups

    private fun friendsOf(id: Int) = friends.filter { it.first == id || it.second == id }.map { if (it.first == id) it.second else it.first }.sorted()

    private fun user(id: Int) = users.firstOrNull { it.id == id } ?: throw ApiException(113, "Invalid user id")
    private fun group(id: Int) = groups.firstOrNull { it.id == id } ?: throw ApiException(100, "One of the parameters specified was missing or invalid: group_id is invalid")
    private fun post(owner: Int, id: Int) = posts.firstOrNull { it.owner == owner && it.id == id } ?: throw ApiException(100, "One of the parameters specified was missing or invalid: post not found")
    private fun video(owner: Int, id: Int) = videos.firstOrNull { it.owner == owner && it.id == id } ?: throw ApiException(100, "One of the parameters specified was missing or invalid: video not found")
    private fun photo(owner: Int, id: Int) = photos.first { it.owner == owner && it.id == id }

    private fun ids(text: String?, default: Int): List<Int> {
        if (text.isNullOrBlank()) return if (default != 0) listOf(default) else emptyList()
        return text.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { part ->
            part.toIntOrNull() ?: users.firstOrNull { it.screen == part }?.id ?: groups.firstOrNull { it.screen == part }?.id
            ?: throw ApiException(100, "One of the parameters specified was missing or invalid: $part")
        }
    }

    private fun int(p: Map<String, String>, name: String): Int = p[name]?.trim()?.toIntOrNull()
        ?: throw ApiException(100, "One of the parameters specified was missing or invalid: $name is undefined")

    /**
     * Any count is honoured as given, and there is no check for negative or oversized values. VK
     * caps count per method, for example at 100 on wall.get, and answers a negative toIntOrNull
     * result here would make drop or take throw rather than return a VK error.
     */
    private fun <T> page(list: List<T>, p: Map<String, String>, defaultCount: Int): List<T> {
        val offset = p["offset"]?.toIntOrNull() ?: 0
        val count = p["count"]?.toIntOrNull() ?: defaultCount
        return list.drop(offset).take(count)
    }

    private fun Map<String, String>.flag(name: String) = this[name] == "1" || this[name] == "true"

    companion object {
        val PHOTO_WIDTHS = listOf(75, 130, 200, 320, 510, 605, 810, 1280)
        private val SIZE_TYPES = mapOf(75 to "s", 130 to "m", 200 to "o", 320 to "p", 510 to "q", 605 to "x", 800 to "y", 810 to "y", 1280 to "z")

        private fun norm(a: Int, b: Int) = if (a < b) a to b else b to a
        private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
        private fun JSONArray.arrays() = (0 until length()).map { getJSONArray(it) }
        private fun JSONArray.ints() = (0 until length()).map { getInt(it) }
        private fun JSONArray.pairs() = arrays().map { it.getInt(0) to it.getInt(1) }
    }
}
