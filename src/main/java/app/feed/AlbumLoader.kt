/*
 * Turns album-list and photo-list responses into lists and writes them into a
 * PhotoAlbumsViewModel. Kind 0 takes the album path and every other kind takes the photo path.
 * onSuccess checks for a response key and parses through parseAlbums or parsePhotos. It then
 * optionally clears the matching list and appends the new page. Both paths, and onError, end by
 * marking loading as false and hasMore as true, and only the photo path advances photosOffset.
 */
package app.feed

import android.util.Log
import com.vk.sdk.api.model.VKApiPhoto
import com.vk.sdk.api.model.o_2
import org.json.JSONException
import org.json.JSONObject
import api.ApiCallback
import errors.LoadError
import app.media2.TaggedSlot

class AlbumLoader(
    val clearExisting: Boolean,
    val state: PhotoAlbumsViewModel,
    val kind: Int,
) : ApiCallback() {

    /**
     * Returns an empty list when response or its items array is missing. A missing or mistyped
     * field in one item throws inside the try, so only that item is dropped, but the catch also
     * resets the loading and hasMore flags partway through the loop.
     */
    fun parseAlbums(json: JSONObject): ArrayList<o_2> {
        val albums = ArrayList<o_2>()
        val response = json.optJSONObject("response")
        if (response != null) {
            val items = response.optJSONArray("items")
            if (items != null && items.length() > 0) {
                val len = items.length()
                for (i in 0 until len) {
                    try {
                        val albumJson = items.getJSONObject(i)
                        val album = o_2()
                        album.a = albumJson.getInt("id")
                        album.b = albumJson.getInt("size")
                        album.d = albumJson.getString("title")
                        album.c = albumJson.getInt("owner_id")
                        if (albumJson.has("sizes")) {
                            val sizes = albumJson.getJSONArray("sizes")
                            for (j in 0 until 5) {
                                album.e = sizes.getJSONObject(j).getString("url")
                            }
                        } else {
                            album.e = "0"
                        }
                        albums.add(album)
                    } catch (e: Exception) {
                        state.setLoading(false)
                        state.setHasMore(true)
                    }
                }
            }
        }
        return albums
    }

    fun parsePhotos(json: JSONObject): ArrayList<VKApiPhoto> {
        val photos = ArrayList<VKApiPhoto>()
        val response = json.optJSONObject("response")
        if (response != null) {
            // getInt throws JSONException when count is absent, and nothing here catches it, so
            // the whole page falls through to the catch in onSuccess before any photo is added.
            state.totalCount.intValue = response.getInt("count")
            val items = response.optJSONArray("items")
            if (items != null && items.length() > 0) {
                val len = items.length()
                for (i in 0 until len) {
                    // Items that fail to parse are skipped silently, so the result can be shorter
                    // than items.
                    try {
                        val photoJson = items.getJSONObject(i)
                        photos.add(VKApiPhoto(photoJson))
                    } catch (e: Exception) { }
                }
            }
        }
        return photos
    }

    //
    // ApiCallback
    //

    override fun onSuccess(result: TaggedSlot) {
        when (kind) {
            0 -> {
                try {
                    if (result.json.has("response")) {
                        val albums = parseAlbums(result.json)
                        // Clearing happens after parsing, so a refresh that returns no albums
                        // still empties the list. albumCount counts the whole list, not the
                        // server's count: 10 kept albums plus a page of 5 gives 15.
                        if (clearExisting) state.albums.value.clear()
                        state.albums.value.addAll(albums)
                        state.albumCount.intValue = state.albums.value.size
                        state.setHasMore(true)
                        state.setLoading(false)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    state.setLoading(false)
                    state.setHasMore(true)
                }
            }
            else -> {
                try {
                    if (!result.json.has("response")) {
                        // Without a response key the method returns here and leaves loading and
                        // hasMore as they were.
                        return
                    }
                    val items = parsePhotos(result.json)
                    if (clearExisting) state.photos.value.clear()
                    // The offset grows by a fixed 50 per page whatever the page size, and
                    // clearExisting does not reset it: starting at 0, a page of 12 photos leaves
                    // it at 50.
                    val offset = state.photosOffset
                    state.photos.value.addAll(items)
                    state.hasMore.value = true
                    state.loading.value = false
                    offset.intValue = offset.intValue + 50
                } catch (e: JSONException) {
                    e.printStackTrace()
                    state.loading.value = false
                    state.hasMore.value = true
                }
            }
        }
    }

    /**
     * Both kinds log and release the loading flag; the album kind goes through the setters, while
     * the photo kind writes the values directly.
     */
    override fun onError(error: LoadError) {
        when (kind) {
            0 -> {
                Log.d("TAG", "parseData: ${error.message}")
                state.setLoading(false)
                state.setHasMore(true)
            }
            else -> {
                Log.d("TAG", "parseData: ${error.message}")
                state.loading.value = false
                state.hasMore.value = true
            }
        }
    }
}
