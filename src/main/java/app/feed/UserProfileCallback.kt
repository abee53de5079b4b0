/*
 * Fills a FeedViewModel with a user's profile from a users API reply whose response is an array.
 * The first element is parsed as VKApiUserFull, and its name, location, friend status, avatar,
 * blacklist flag and counters go into the model's state holders. A pass without JSONException sets
 * hasMoreWall to false, and so does a caught JSONException.
 */
package app.feed

import app.callback.ApiCallback
import app.collect.Checks
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiUserFull
import org.json.JSONException
import org.json.JSONObject

class UserProfileCallback(val viewModel: FeedViewModel) : ApiCallback() {

    override fun onResult(result: TaggedSlot) {
        try {
            if (result.json.has("response")) {
                // Unlike the group reply, response here must be an array; an object or an empty
                // array raises JSONException, which the catch below handles.
                val users = result.json.getJSONArray("response")
                val user = users.getJSONObject(0)
                if (user != null && user.length() > 0) {
                    val fullUser = VKApiUserFull(user)

                    val fullName = "${fullUser.first_name} ${fullUser.last_name}"
                    viewModel.userQuery.value = fullName
                    val city = fullUser.city
                    val cityTitle = city?.title
                    val country = fullUser.country
                    val countryTitle = country?.title
                    // Location is written only when both titles exist, so city Minsk with country
                    // Belarus gives "Minsk Belarus"; otherwise groupQuery keeps whatever it held.
                    if (cityTitle != null && countryTitle != null) {
                        viewModel.groupQuery.value = "$cityTitle $countryTitle"
                    }
                    viewModel.wallPage.intValue = fullUser.friend_status
                    // largest available avatar
                    val photo200 = fullUser.photo_200
                    val photo100 = fullUser.photo_100
                    val photo50 = fullUser.photo_50
                    val query = photo200 ?: photo100 ?: photo50
                    viewModel.wallQuery.value = query
                    viewModel.refreshing = fullUser.blacklisted_by_me

                    val counters = fullUser.counters
                    // All five counters are written only when the counters object exists, and a
                    // user without it leaves the previous counter strings in place.
                    if (counters != null) {
                        viewModel.lastUserId.value = Checks.formatCount(counters.photos)
                        viewModel.lastGroupId.value = Checks.formatCount(fullUser.counters.videos)
                        viewModel.lastWallId.value = Checks.formatCount(fullUser.counters.followers)
                        viewModel.lastSearchId.value = Checks.formatCount(fullUser.counters.friends)
                        viewModel.lastVideoId.value = Checks.formatCount(fullUser.counters.groups)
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
