package licenses

import com.vk.sdk.api.model.VkFeedPost

/** A bookmarked post as the bookmarks list holds it. */
class FeedItem(@JvmField val post: VkFeedPost)
