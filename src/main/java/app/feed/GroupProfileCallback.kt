/*
 * Fills a FeedViewModel with a community's profile from a group API reply. The first entry of
 * response.groups is parsed into VKApiCommunityFull, and its member count, member status, screen
 * name, type, name, status and avatar are written into the model's state holders. Photo and video
 * counts are added only when the raw JSON carries them. A pass without JSONException, or a caught
 * JSONException, sets hasMoreWall to false.
 */
package app.feed

import app.callback.ApiCallback
import app.collect.Checks
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiCommunityFull
import org.json.JSONException
import org.json.JSONObject

class GroupProfileCallback(val viewModel: FeedViewModel) : ApiCallback() {

    override fun onResult(result: TaggedSlot) {
        try {
            if (result.json.has("response")) {
                val responseObj = result.json.optJSONObject("response")
                if (responseObj != null) {
                    // getJSONArray throws JSONException when groups is absent, and
                    // getJSONObject(0) throws on an empty array, so both end in the catch below
                    // instead of returning quietly.
                    val groupsArr = responseObj.getJSONArray("groups")
                    val item = groupsArr.getJSONObject(0)

                    if (item != null && item.length() > 0) {
                        val fullGroup = VKApiCommunityFull(item)

                        viewModel.lastWallId.value = Checks.formatCount(fullGroup.members_count)
                        viewModel.groupPage.intValue = fullGroup.member_status
                        viewModel.searchFilter.value = fullGroup.screen_name
                        viewModel.userPage.intValue = fullGroup.type
                        viewModel.userQuery.value = fullGroup.name
                        viewModel.groupQuery.value = fullGroup.status
                        val photo200 = fullGroup.photo_200
                        val photo100 = fullGroup.photo_100
                        val photo50 = fullGroup.photo_50
                        // The first non-null of the three sizes wins, so a group with only
                        // photo_100 and photo_50 gets photo_100.
                        viewModel.wallQuery.value = photo200 ?: photo100 ?: photo50

                        // Presence is checked on the raw item, not on the parsed object, so a
                        // missing counter leaves the earlier value in lastUserId or lastGroupId
                        // unchanged.
                        if (item.has("counters")) {
                            val itemCounters = item.optJSONObject("counters")
                            if (itemCounters != null) {
                                if (itemCounters.has("photos")) {
                                    viewModel.lastUserId.value = Checks.formatCount(fullGroup.counters.photos)
                                }

                                if (itemCounters.has("videos")) {
                                    viewModel.lastGroupId.value = Checks.formatCount(fullGroup.counters.videos)
                                }
                            }
                        }
                    }
                }
            }
            viewModel.hasMoreWall.value = false
        } catch (e: JSONException) {
            e.printStackTrace()
            viewModel.hasMoreWall.value = false
        }
    }
}
